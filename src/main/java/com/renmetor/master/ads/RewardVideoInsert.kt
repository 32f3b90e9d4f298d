/*
 * Adds a text banner over a reward activity's window on the first focus change of that window. The
 * text comes from the parameters AdHook attached, and nothing is drawn when it is missing or
 * empty.
 */
package com.renmetor.master.ads

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import codec.StringDecoder
import com.taldavik.dj.R
import device.DeviceInfoUtils

/**
 * 激励视频专用的类
 */
class RewardVideoInsert : AbsHookInsert() {
    private var mActivity: Activity? = null

    /**
     * Guards the listener so the banner is added once per insert; the listener itself stays
     * registered.
     */
    private var mFirstHasFocus = true
    /**
     * The activity must already be set, as AdHook does before calling this; otherwise no listener
     * is added.
     */
    override fun onActivityCreated() {
        super.onActivityCreated()
        // The work is deferred to the first focus change, whether focus is gained or lost, rather
        // than done during creation.
        activity?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener {
            hasFocus ->
            if (mFirstHasFocus) {
                mFirstHasFocus = false
                addTips()
            }
        }
    }

    private fun addTips() {
        if (activity == null) {
            return
        }
        val tips = params?.getValue<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(tips)) {
            return
        }
        val container = LinearLayout(activity)
        val padding = DeviceInfoUtils.dpToPx(activity!!, 37f)
        val paddingV = DeviceInfoUtils.dpToPx(activity!!, 5f)
        container.setPadding(padding, paddingV, padding, paddingV)
        container.setBackgroundResource(R.drawable.adhook_bg_reward_tips)
        val tView = TextView(activity)
        tView.setTextSize(18f)
        tView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tView.setText(params?.getValue<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tView.gravity = Gravity.CENTER
        val lParam = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        container.addView(tView, lParam)
        val decorView = activity!!.window.decorView
        // The decor view is a FrameLayout on Android, so FrameLayout params with margins apply; if
        // it were not a ViewGroup, nothing would be shown.
        if (decorView is ViewGroup) {
            val flParam = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            flParam.leftMargin = DeviceInfoUtils.dpToPx(activity!!, 42f)
            flParam.rightMargin = DeviceInfoUtils.dpToPx(activity!!, 42f)
            // The banner spans the full width minus 42 on each side and sits 80 below the top of
            // the window.
            flParam.topMargin = DeviceInfoUtils.dpToPx(activity!!, 80f)
            decorView.addView(container, flParam)
        }
    }

    /**
     * Resume and destroy add nothing beyond the base behaviour.
     */
    override fun onActivityResumed() {
        super.onActivityResumed()

    }

    override fun onActivityDestroyed() {
        super.onActivityDestroyed()
    }
}
