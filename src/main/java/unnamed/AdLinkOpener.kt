/*
 * Routes an ad click to an app deep link, a download or an in-app web page. handleAction picks a
 * path from the action type. Most paths call tryStartIntent with the scheme URL and fall back to
 * openWebPage with the web link when no activity was started. Type 1 goes through startDownload
 * instead. That method tries the scheme first, then downloads from an http(s) package URL or tries
 * the package URL itself as an intent. handleAction and startDownload do nothing while
 * ApplicationHolder holds no Application.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import com.rich.adcore.wv.RcWebPageActivity
import java.net.URI
import kotlin.jvm.JvmStatic

class AdLinkOpener {
    companion object {
        @JvmStatic
        fun handleAction(actionType: Int, packageUrl: String?, schemeUrl: String?, webLink: String?) {
            // No action is taken until an Application has been stored in ApplicationHolder.
            val application: Application = ApplicationHolder.getAppInstance() ?: return
            // Types 2, 3, 5 and any unlisted value share the same deep-link-then-web behaviour,
            // while types 4 and 6 do nothing.
            when (actionType) {
                1 -> {
                    // The scheme is passed first here, the reverse of the order of handleAction's
                    // own parameters.
                    startDownload(schemeUrl, packageUrl)
                }
                2 -> {
                    if (!tryStartIntent(application, schemeUrl)) {
                        openWebPage(webLink)
                    }
                }
                4 -> {
                }
                3,
                    5 -> {
                    if (!tryStartIntent(application, schemeUrl)) {
                        openWebPage(webLink)
                    }
                }
                6 -> {
                }
                else -> {
                    if (!tryStartIntent(application, schemeUrl)) {
                        openWebPage(webLink)
                    }
                }
            }
        }

        /**
         * Uses the current activity as the launch context if there is one, otherwise the
         * Application. It does nothing when neither exists or when the link is null or empty.
         */
        fun openWebPage(webLink: String?) {
            val currentActivity = CurrentActivityHolder.getCurrentActivity()
            val context: ContextWrapper? = if (null != currentActivity) {
                currentActivity
            } else {
                ApplicationHolder.getAppInstance()
            }
            if (null == context) return
            if (TextUtils.isEmpty(webLink)) return
            RcWebPageActivity.start(context, webLink!!)
        }

        /**
         * 尝试 startActivity Intent
         */
        fun tryStartIntent(context: Context, intent: String?): Boolean {
            // Returns true only when an activity resolved and startActivity returned without
            // throwing. Empty input, parse errors and start failures all yield false, which lets
            // callers fall back.
            var startSucc = false
            try {
                if (TextUtils.isEmpty(intent)) {
                    return false
                }
                val parsedIntent = Intent.parseUri(intent, Intent.URI_INTENT_SCHEME)
                parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector and adding BROWSABLE limits the launch to
                // activities that accept browsable links, so the string cannot name an explicit
                // component.
                parsedIntent.component = null
                parsedIntent.selector = null
                if (parsedIntent.resolveActivity(context.getPackageManager()) != null) {
                    // NEW_TASK is required because the context may be the Application rather than
                    // an activity; this assignment replaces any flags parsed from the URI.
                    parsedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(parsedIntent)
                    startSucc = true
                }
            } catch (e: Exception) {
            }
            return startSucc
        }

        /**
         * 先尝试用 scheme 唤起应用，失败后再按下载地址处理
         */
        fun startDownload(schemeUrl: String?, packageUrl: String?) {
            val context: Application = ApplicationHolder.getAppInstance() ?: return

            if (!tryStartIntent(context, schemeUrl)) {
                if (isHttpUrl(packageUrl)) {
                    AppDownloader.download(context, packageUrl)
                } else {
                    AdLogUtils.logAd("下载地址不合法 : $packageUrl")
                    // A non-http package URL gets one more try as an intent, for example a
                    // custom-scheme link that an installed app handles; the result is ignored.
                    tryStartIntent(context, packageUrl)
                }
            }
        }

        /**
         * 判断是不是 http 或者 https 的链接
         * 其余一律认为是非法的
         */
        fun isHttpUrl(packageUrl: String?): Boolean {
            try {
                if (!TextUtils.isEmpty(packageUrl)) {
                    val uri = URI(packageUrl)
                    val scheme: String? = uri.scheme
                    if ("http" == scheme || "https" == scheme) {
                        return true
                    }
                }
            } catch (e: java.lang.Exception) {
                AdLogUtils.logAd("Exception : " + e.message)
            }
            return false
        }
    }
}
