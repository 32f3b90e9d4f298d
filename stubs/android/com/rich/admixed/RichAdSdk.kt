// Stand-in for the com.rich ad SDK (not served on Maven Central): loads a placeholder ad (AdModel)
// for any named position once init has run, without any network. Positions whose name contains
// "video" (Constant.ad_video, "dyf_video") are reward ads; the others (splash, page) are not.
// Every callback comes through the main looper (Handler.post), so Robolectric's idle() drives it.
package com.rich.admixed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.rich.adcore.config.RcAdConfig
import com.rich.adcore.utils.event.RcEventListener
import java.lang.ref.WeakReference

object RichAdSdk {
    private val handler = Handler(Looper.getMainLooper())
    private var initialised = false
    private var application: Application? = null
    private var eventListener: RcEventListener? = null
    private var resumedActivity: WeakReference<Activity>? = null

    fun init(application: Application, config: RcAdConfig) {
        // Once per Application (a test host makes a new one for each test).
        if (this.application === application) return
        this.application = application
        initialised = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity?.get() === activity) resumedActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun setEventListener(listener: RcEventListener?) {
        eventListener = listener
    }

    /** onAdLoaded, or onAdLoadError "-2" before init and "-1" for an empty position. */
    fun loadAd(position: String?, callback: AdCallback) {
        handler.post {
            when {
                !initialised -> callback.onAdLoadError("-2", "RichAdSdk.init has not been called")
                position.isNullOrEmpty() -> callback.onAdLoadError("-1", "no ad position")
                else -> {
                    val model = AdModel(position, position.contains("video"), callback)
                    callback.onAdLoaded(model)
                    if (model.isRewardAd) model.showFullScreenIfNotPlaced(resumedActivity?.get())
                }
            }
        }
    }

    /** Nothing to fetch ahead: answers whether loadAd could serve the position now. */
    fun preLoad(position: String?, listener: PreLoadListener?) {
        handler.post { listener?.onResult(initialised && !position.isNullOrEmpty()) }
    }

    internal fun onImpression(model: AdModel) {
        val style = when {
            model.isRewardAd -> "4"
            model.position.contains("start") -> "0"
            else -> "2"
        }
        eventListener?.onEvent(
            "RICH_IMPRESSION",
            hashMapOf<Any, Any>("adpos_id" to model.position, "placement_id" to "stand-in", "style" to style, "source" to "self", "ecpm" to "0")
        )
    }
}

/** Answer of RichAdSdk.preLoad. */
fun interface PreLoadListener {
    fun onResult(success: Boolean)
}
