// Stand-in for the com.rich ad SDK (not served on Maven Central): one loaded ad. It shows a plain
// placeholder (an orange box reading "广告" with a "关闭" button) instead of a real creative.
// Timing, all on the main looper: exposure is posted as soon as the placeholder is placed; SHOW_MS
// later the ad ends by itself (a reward ad first calls onRewardArrived and onAdVideoComplete), then
// onAdClose. Tapping "关闭" earlier closes at once with no reward; tapping the box is onAdClick.
package com.rich.admixed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class AdModel internal constructor(
    internal val position: String,
    val isRewardAd: Boolean,
    private val callback: AdCallback
) {
    private val handler = Handler(Looper.getMainLooper())
    private var view: View? = null
    private var dialog: Dialog? = null
    private var closed = false

    fun addInContainer(container: ViewGroup) {
        if (view != null || closed) return
        val placeholder = createView(container.context)
        view = placeholder
        container.addView(placeholder, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onShown()
    }

    /** A reward ad that its caller did not place shows full screen over the resumed activity. */
    internal fun showFullScreenIfNotPlaced(activity: Activity?) {
        if (view != null || closed || activity == null || activity.isFinishing) return
        val placeholder = createView(activity)
        view = placeholder
        dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(placeholder)
            setCancelable(false)
            show()
        }
        onShown()
    }

    private fun onShown() {
        handler.post {
            if (!closed) {
                callback.onAdExposure(this)
                RichAdSdk.onImpression(this)
            }
        }
        handler.postDelayed({ finish() }, SHOW_MS)
    }

    private fun finish() {
        if (closed) return
        if (isRewardAd) {
            callback.onRewardArrived(this, true)
            callback.onAdVideoComplete(this)
        }
        close()
    }

    private fun close() {
        if (closed) return
        closed = true
        handler.removeCallbacksAndMessages(null)
        val shownIn = dialog
        if (shownIn != null) {
            shownIn.dismiss()
        } else {
            (view?.parent as? ViewGroup)?.removeView(view)
        }
        callback.onAdClose(this)
    }

    private fun createView(context: Context): View {
        val density = context.resources.displayMetrics.density
        val box = FrameLayout(context)
        box.setBackgroundColor(Color.parseColor("#FFB74D"))
        box.isClickable = true
        box.setOnClickListener { callback.onAdClick(this) }
        val label = TextView(context)
        label.text = "广告"
        label.textSize = 28f
        label.setTextColor(Color.parseColor("#242424"))
        box.addView(label, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val closeButton = TextView(context)
        closeButton.text = "关闭"
        closeButton.setTextColor(Color.WHITE)
        closeButton.setBackgroundColor(Color.parseColor("#242424"))
        val padding = (8 * density).toInt()
        closeButton.setPadding(padding * 2, padding, padding * 2, padding)
        closeButton.setOnClickListener { close() }
        val closeParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        closeParams.setMargins(0, (40 * density).toInt(), (16 * density).toInt(), 0)
        box.addView(closeButton, closeParams)
        return box
    }

    internal companion object {
        /** How long a placeholder ad runs before it ends by itself. */
        const val SHOW_MS = 3000L
    }
}
