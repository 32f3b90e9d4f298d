/*
 * Routes log messages by environment. When AdConfigHolder holds a config marked non-formal, warn,
 * debug and error write to Logcat at their own level. Otherwise, including when no config is
 * loaded yet, the message goes to LogReporter.report without any level.
 */
package unnamed

import android.util.Log
import com.rich.adcore.config.RcAdConfig

/**
 * 日志包装类;非正式环境输出到Logcat，否则交给LogReporter处理
 */
class LogWrapper {
    companion object {
        @JvmStatic
        fun warn(tag: String?, msg: String?) {
            val config: RcAdConfig? = AdConfigHolder.config
            if(config != null && !config.isIsFormal()) {
                Log.w(tag, msg)
            } else {
                if(tag != null)
                    // In this branch a null tag drops the message entirely, and a null message is
                    // reported as an empty string.
                    LogReporter.report(tag, msg ?: "")
            }
        }
        @JvmStatic
        fun debug(tag: String?, msg: String?) {
            val config: RcAdConfig? = AdConfigHolder.config
            if(config != null && !config.isIsFormal()) {
                Log.d(tag, msg)
            } else {
                if(tag != null)
                    LogReporter.report(tag, msg ?: "")
            }
        }
        @JvmStatic
        fun error(tag: String?, msg: String?) {
            val config: RcAdConfig? = AdConfigHolder.config
            if(config != null && !config.isIsFormal()) {
                Log.e(tag, msg)
            } else {
                if(tag != null)
                    LogReporter.report(tag, msg ?: "")
            }
        }
    }
}
