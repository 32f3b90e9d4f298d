/*
 * Watches the lifecycle of every activity in the application and gives a RewardVideoInsert to each
 * activity whose class name is in the reward list. That insert then receives the activity's
 * create, resume, stop and destroy events. Every created activity first gets default parameters
 * holding a tip string from resources, stored through setParams, and the insert carries those
 * along with the origin. A current and a previous insert are kept, so the activity being left
 * still gets its later events after a new one is created.
 */
package com.renmetor.master.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import codec.StringDecoder
import com.taldavik.dj.R
import kotlin.random.Random

/**
 * 对于Activity的拦截实现
 */
object AdHook {
    /**
     * Class names that get a reward insert; they are matched exactly against
     * componentName.className.
     */
    private val sRewardActivityList = arrayListOf<String>()
    /**
     * Origin of the current hook; it is read when building an insert and reset to null after each
     * activity creation.
     */
    internal var hookFrom: String? = null
        private set
    private var hookParams: AdHookParams? = null

    /**
     * No inserts are created until this registers the callbacks; each call registers another
     * independent callback object.
     */
    fun initHook(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            // There are only two slots, so when a third activity is created the oldest insert is
            // dropped and gets no further callbacks.
            var currInsert: AbsHookInsert? = null
            var preInsert: AbsHookInsert? = null
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The old current insert moves to the previous slot before the new one is made, so
                // its activity's later stop and destroy still reach it.
                preInsert = currInsert
                currInsert = createInsert(activity)
                currInsert?.onActivityCreated()
                // Clears the origin so that it applies to one created activity only.
                hookFrom = null
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // Compares activities by reference; both slots are checked because the insert may
                // sit in either one after another activity is created.
                if (preInsert?.activity == activity) {
                    preInsert?.onActivityResumed()
                }
                if ((currInsert?.activity ?: null) == activity) {
                    currInsert?.onActivityResumed()
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                if (preInsert?.activity == activity) {
                    preInsert?.onActivityStopped()
                }
                if ((currInsert?.activity ?: null) == activity) {
                    currInsert?.onActivityStopped()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                if (preInsert?.activity == activity) {
                    preInsert?.onActivityDestroyed()
                    // Clearing the slot drops the insert and the activity reference it holds.
                    preInsert = null
                }
                if (currInsert?.activity == activity) {
                    currInsert?.onActivityDestroyed()
                    currInsert = null
                }
            }
        })
    }

    /**
     * Returns null for activities not in the reward list, which leaves currInsert empty for them.
     */
    internal fun createInsert(activity: Activity): AbsHookInsert? {
        var insert: AbsHookInsert? = null
        insert = hookRewardVideo(activity)
        return insert
    }

    private fun getTipsMsg(activity: Activity): String {
        Random.nextInt(15)
        // The tip is resolved against the activity's own resources, so it follows that activity's
        // configuration.
        val tipStr = activity.resources.getString(R.string.tips_ad_hotspot)

        return tipStr
    }

    private fun hookRewardVideo(activity: Activity): AbsHookInsert? {
        val activityClassName = activity.componentName.className
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()
        ) + hookFrom + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activityClassName)
        val tips = getTipsMsg(activity)
        // Default parameters are stored for every created activity, including ones not in the
        // list, and replace whatever setParams held before.
        val defaultParams = AdHookParams()
        defaultParams.putValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tips)
        setParams(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaultParams)
        if (sRewardActivityList.contains(activityClassName)) {
            val videoInsert = RewardVideoInsert()
            videoInsert.activity = activity
            // The insert shares the stored parameter object; this is not a copy.
            videoInsert.params = hookParams
            videoInsert.from = hookFrom

            return videoInsert
        }
        return null
    }

    /**
     * Both values are replaced together; passing nulls clears them.
     */
    fun setParams(from: String?, params: AdHookParams?) {
        this.hookFrom = from
        this.hookParams = params
    }

    /**
     * Uses the same class-name lookup as hookRewardVideo without creating an insert; a null
     * activity gives false.
     */
    fun isRewardActivity(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        val activityClassName = activity.componentName.className
        return sRewardActivityList.contains(activityClassName)
    }
}
