/*
 * Static helpers, callable from Java through @JvmStatic, that hand Blowfish encryption and
 * decryption to a BlowFishEnum instance, either the default one or one got for a given password.
 * If no instance comes back, or the call yields null, the result is an empty string.
 */
package com.renmetor.master.app.injector.blowfish

class TsBlowFishUtils {
    companion object {

        @JvmStatic
        fun decryptString(data: String?): String {
            return BlowFishEnum.getBlowFish()?.decryptString(data) ?: ""
        }

        @JvmStatic
        fun decryptString(password: String?, data: String?): String {
            return BlowFishEnum.getBlowFish(password)?.decryptString(data) ?: ""
        }

        @JvmStatic
        fun encryptString(data: String?): String {
            return BlowFishEnum.getBlowFish()?.encryptString(data) ?: ""
        }

        @JvmStatic
        fun encryptString(password: String?, data: String?): String {
            return BlowFishEnum.getBlowFish(password)?.encryptString(data) ?: ""
        }
    }
}
