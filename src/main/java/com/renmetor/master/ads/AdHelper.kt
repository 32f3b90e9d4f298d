/*
 * Chooses a splash delay that shrinks as the API level rises: API 30 gives 12000, API 26 gives
 * 20000.
 */
package com.renmetor.master.ads

import android.os.Build

object AdHelper {

    fun getSplashDeleyTime(): Int {
        return when {
            Build.VERSION.SDK_INT > 28 -> 12000
            Build.VERSION.SDK_INT == 28 -> 15000
            else -> 20000
        }
    }
}
