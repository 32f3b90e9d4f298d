/*
 * Connects to a system ad app's preloaded splash ad service and listens for its displayed and
 * dismissed broadcasts. It binds the service through SplashServiceConnection and registers a
 * receiver for the displayed action. It then clears any leftover sticky dismiss broadcast and
 * registers the dismiss receiver under the same permission. Any failure is only logged.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.rich.adcore.utils.ExSplashAdDismissReceiver
import com.rich.adcore.utils.ExSplashBroadcastReceiver

object SplashAdRegistrar {
    @JvmStatic
    fun registerHuaweiSplashAd(context: Context?) {
        try {
            //绑定华为预加载开屏广告服务
            val mConn = SplashServiceConnection(context)
            val splashIntent = Intent("com.huawei.hms.ads.EXSPLASH_SERVICE")
            splashIntent.setPackage("com.huawei.hwid")
            // A null context throws here, and the exception is caught and logged, so nothing is
            // registered. A false bind result is only logged, and registration continues.
            val bindResult = context!!.bindService(splashIntent, mConn, Context.BIND_AUTO_CREATE)
            AdLogUtils.logAd("hw quick splash ad bindService result: $bindResult")

            //注册华为开屏广告展示广播
            val displayedIntentFilter = IntentFilter("com.huawei.hms.ads.EXSPLASH_DISPLAYED")
            context.registerReceiver(ExSplashBroadcastReceiver(), displayedIntentFilter)

            //注册华为开屏广告关闭广播，已有对应的粘性广播时先清除
            val dismissedIntentFilter = IntentFilter("com.huawei.hms.ads.EXSPLASH_AD_DISMISS")
            // Passing a null receiver registers nothing; it only returns the current sticky
            // broadcast matching the filter, if there is one.
            val stickyIntent: Intent? = context.registerReceiver(null, dismissedIntentFilter, "com.huawei.permission.app.DOWNLOAD", null)
            if (stickyIntent != null && stickyIntent.action != null) {
                if (stickyIntent.action == "com.huawei.hms.ads.EXSPLASH_AD_DISMISS") {
                    // Clearing the sticky broadcast first keeps the dismiss receiver registered
                    // next from receiving the stale broadcast at once.
                    context.removeStickyBroadcast(stickyIntent)
                }
            }
            //注册广播
            context.registerReceiver(ExSplashAdDismissReceiver(), dismissedIntentFilter, "com.huawei.permission.app.DOWNLOAD", null)
        } catch (e: Exception) {
            AdLogUtils.logAd("hw quick splash ad bindService Exception : " + e.message)
        } catch (throwable: Throwable) {
            // This also catches Errors, which the Exception clause above does not cover.
            AdLogUtils.logAd("hw quick splash ad bindService Throwable : " + throwable.message)
        }
    }
}
