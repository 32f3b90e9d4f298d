/*
 * Wraps android.util.Log with a global debug switch and split output for long messages. Each level
 * method, with or without a tag, first checks mIsDebug and then passes the text to segmentLog.
 * segmentLog drops null or empty input and cuts long text into sections. Each section goes to log,
 * which maps the level constant onto the matching Log call. mIsDebug lives in the companion, is
 * shared by all callers and starts as false, so nothing is printed until setDebug(true) is called.
 */
package com.renmetor.statistic.utils

import android.util.Log

import kotlin.jvm.JvmStatic

import codec.StringDecoder

/**
 * 基础日志库
 */
class StatisticHelperLog {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * While this is false, every public logging method returns without printing anything.
         */
        var mIsDebug = false

        @JvmStatic
        fun setDebug(isDebug: Boolean) {
            mIsDebug = isDebug
        }

        @JvmStatic
        fun d(msg: String?) {
            // The tag-less overloads supply a fixed decoded tag and then defer to the two-argument
            // form of the same level.
            d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.DEBUG)
        }

        /**
         * 这里使用自己分节的方式来输出足够长度的 message
         *
         * @param msg 输出的信息
         */
        @JvmStatic
        fun e(msg: String?) {
            e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.ERROR)
        }

        /**
         * 这里使用自己分节的方式来输出足够长度的 message
         *
         * @param msg 输出的信息
         */
        @JvmStatic
        fun i(msg: String?) {
            i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.INFO)
        }

        /**
         * 这里使用自己分节的方式来输出足够长度的 message
         *
         * @param msg 输出的信息
         */
        @JvmStatic
        fun v(msg: String?) {
            v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.VERBOSE)
        }

        /**
         * 这里使用自己分节的方式来输出足够长度的 message
         *
         * @param msg 输出的信息
         */
        @JvmStatic
        fun w(msg: String?) {
            w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (mIsDebug) segmentLog(tag, msg, Log.WARN)
        }

        /**
         * Unknown level values fall back to debug output, and a null message prints nothing.
         */
        private fun log(tag: String?, msg: String?, level: Int) {
            if (msg != null) {
                when (level) {
                    Log.DEBUG -> Log.d(tag, msg)
                    Log.INFO -> Log.i(tag, msg)
                    Log.VERBOSE -> Log.v(tag, msg)
                    Log.WARN -> Log.w(tag, msg)
                    Log.ERROR -> Log.e(tag, msg)
                    else -> Log.d(tag, msg)
                }
            }
        }

        /**
         * 对于 message 非常长的字符串做分节打印
         *
         * @param tag     tag
         * @param message message
         * @param level   日志等级
         */
        private fun segmentLog(tag: String?, message: String?, level: Int) {
            // 如果有一方为null或者为空，return
            if (tag.isNullOrEmpty() || message.isNullOrEmpty()) {
                // A null or empty tag suppresses output too, not only an empty message.
                return
            }

            var surplusMessage: String = message

            // 每节的Size
            val sectionSize = 3 * 1024
            // Sections are 3 * 1024 = 3072 characters long. A 3072-character message skips this
            // loop and is printed in one call. A 3073-character message prints its first 3072
            // characters here before the remainder is printed.
            while (surplusMessage.length > sectionSize) {
                val sectionLog: String = surplusMessage.substring(0, sectionSize)
                surplusMessage = surplusMessage.replace(sectionLog, "")
                log(tag, sectionLog, level)
            }
            // 剩下的字符串一次性打印完
            log(tag, surplusMessage, level)
        }
    }
}
