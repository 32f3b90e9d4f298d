/*
 * Base for per-activity hooks: AdHook sets these fields and forwards lifecycle callbacks, and
 * subclasses override the ones they need.
 */
package com.renmetor.master.ads

import android.app.Activity

/**
 * 一个Activity一个实例，对应从哪个入口创建也会存在
 * [AdHook.hookFrom]
 */
abstract class AbsHookInsert {
    var from: String? = null
    var activity: Activity? = null
    var params: AdHookParams? = null

    open fun onActivityCreated() {}
    open fun onActivityResumed() {}
    open fun onActivityStopped() {}
    open fun onActivityDestroyed() {}
}
