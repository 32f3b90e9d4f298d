/*
 * Formats the current time as strings with SimpleDateFormat. curDate reuses one shared formatter,
 * while getCurrentTime builds a fresh one from the caller's pattern.
 */
package com.renmetor.statistic.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import codec.StringDecoder

class DateUtils {
    companion object {
        @JvmField
        val YYYY_MM_DD_FORMAT = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())

        @JvmStatic
        val curDate: String
            get() {
                // If formatting throws, the stack trace is printed and an empty string is returned
                // instead.
                return try {
                    YYYY_MM_DD_FORMAT.format(Date())
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }

        fun getCurrentTime(pattern: String?): String? {
            // Nothing is caught here, so a malformed pattern throws out to the caller.
            val formatter = SimpleDateFormat(pattern)
            return formatter.format(System.currentTimeMillis())
        }
    }
}
