/*
 * Static getIns entry point that ignores both arguments and does nothing.
 */
package com.renmetor.statistic

import android.content.Context

class DeviceRequestHelper {
    companion object {
        @JvmStatic
        fun getIns(context: Context?,type: String?) {}
    }
}
