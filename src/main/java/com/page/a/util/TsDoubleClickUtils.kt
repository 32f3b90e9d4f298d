/*
 * Rejects a click that comes less than 800 ms after the last accepted one, using one timestamp
 * shared by every caller.
 */
package com.page.a.util

class TsDoubleClickUtils {
    companion object {
        private var lastClickTime: Long = 0

        @JvmStatic
        fun isFastDoubleClick(): Boolean {
            val currentClickTime = System.currentTimeMillis()
            val lastTime = currentClickTime - lastClickTime
            // lastClickTime is left alone here, so the window counts from the last accepted click.
            // Accepted at 1000, then 1500 is rejected and 1900 is accepted.
            if (0 < lastTime && lastTime < 800) {
                return true
            }
            lastClickTime = currentClickTime
            return false
        }
    }
}
