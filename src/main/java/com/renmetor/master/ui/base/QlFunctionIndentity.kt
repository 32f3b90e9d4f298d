/*
 * Defines integer identifiers for cleaning and security features. Security features sit above a
 * base of 100, so a single comparison can tell the two groups apart.
 */
package com.renmetor.master.ui.base

class QlFunctionIndentity {
    companion object {
        // 100 以上为安全检测
        private const val SECURITY = 100

        const val ONE_KEY_CLEAN = 1

        const val ONE_KEY_ACC = 2

        const val KILL_VIRUS = 3

         const val BATTERY_CLEAN = 4

        const val WX_CLEAN = 5

        const val COOL_CLEAN = 6

        const val NOTIFY_CLEAN = 7

        // 网络加速
        const val NETWORK_ACC = 8

        // 大文件清理
        const val BIG_FILE_CLEAN = 9

        // 应用管理
        const val UNINSTALL_MANAGER = 10

        /**
         * Security identifiers are SECURITY plus 1 through 10, giving the values 101 to 110, which
         * stay clear of the plain features numbered 1 to 10.
         */
        const val ACCOUNT_DETECTION = SECURITY + 1

        const val PAY_DETECTION = SECURITY + 2

        const val AUTO_KILL_VIRUS = SECURITY + 3

        const val SOFT_DETECTION = SECURITY + 4

        const val WIFI_DETECTION = SECURITY + 5

        const val VIRUS_WAREHOUSE_UPDATE = SECURITY + 6

        const val ALL_KILL_VIRUS = SECURITY + 7

        const val CAMERA_DETECTION = SECURITY + 8

        const val BATTERY_DOCTOR = SECURITY + 9

        const val INSTALL_PACKAGE_DETECTION = SECURITY + 10

        /**
         * Uses a strict greater-than, so 100 itself counts as not security. For example,
         * ACCOUNT_DETECTION (101) gives true and UNINSTALL_MANAGER (10) gives false.
         */
        fun isSecurity(type: Int): Boolean {
            return type > SECURITY
        }
    }
}
