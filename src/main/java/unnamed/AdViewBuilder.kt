/*
 * Adds one overlay image to an ad's layout, chosen by layoutType: a swipe-up animation, a close
 * icon, a play button or a jagged edge. Styles listed at the top are skipped entirely. The target
 * views are found by resource id inside adContainer. A single ConstraintLayout.LayoutParams object
 * is built, and the image is added either to an image view or to the outer ad container. For types
 * 1 and 4, global-layout listeners later rescale that same params object from the host's measured
 * size. A layoutType other than "1" to "4" adds nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.rich.admixed.R

object AdViewBuilder {
    /**
     * 动态添加角标,展示效果
     *
     * @param context
     * @param adContainer 展示广告的view
     * @param adInfoModel    广告实体数据
     */
    @JvmStatic
    fun buildAdView(context: Context, adContainer: ViewGroup, adInfoModel: AdInfoModel) {
        // Styles are matched by substring, so a style such as "XXL-100" also contains "XXL-10" and
        // is skipped.
        val imgTag = adInfoModel.style
        // Top margin is used only by the close icon. It is 2dp by default and 28dp for the styles
        // checked below.
        var top = NetworkUtils.dpToPx(2f)
        if (imgTag.contains("push")) return
        if (imgTag.contains("icon")) return
        if (imgTag.contains("wzl")) return
        if (imgTag.contains("XXL-6")) return
        if (imgTag.contains("XXL-7")) return
        if (imgTag.contains("XXL-8")) return
        if (imgTag.contains("XXL-9")) return
        if (imgTag.contains("XXL-10")) return
        if (imgTag.contains("XXL-17")) return
        if (imgTag.contains("XXL-28")) return
        if (imgTag.contains("XXL-29")) return
        if (imgTag.contains("XP-8")) return

        val mSplashLogo = ImageView(context)
        // Starts hidden; each branch makes it visible.
        mSplashLogo.visibility = View.GONE
        val param = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val llSlAdContainer = adContainer.findViewById<ViewGroup>(R.id.uikit_layout_ad_container)
        // The small-image view is preferred, and the big-image view is used only when no small one
        // exists.
        var mCurrentView = adContainer.findViewById<ViewGroup>(R.id.uikit_iv_ad_small_image)
        if (mCurrentView == null) mCurrentView = adContainer.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)

        // This is an exact match, unlike the substring checks; it replaces either earlier choice
        // with the second image view.
        if (imgTag == "XXL-3") mCurrentView = adContainer.findViewById<ViewGroup>(R.id.uikit_iv_ad_image_2)
        if (imgTag.contains("XXL-35") || imgTag.contains("XXL-36") ||
                imgTag.contains("TP-1") || imgTag.contains("XXL-37") ||
                imgTag.contains("TP-3") || imgTag.contains("TP-2")) {
            //角标距顶部间距
            top = NetworkUtils.dpToPx(28f)
        }
        when (adInfoModel.layoutType) {
            "1" -> {
                //上滑引导动图
                Glide.with(context).asGif().load(R.mipmap.up_guide_animation).into(mSplashLogo)
                param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                mSplashLogo.visibility = View.VISIBLE
                if (mCurrentView != null) {
                    // The listener sizes the animation to half the host's measured size, so a
                    // 600x400 image view gives 300x200.
                    mCurrentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            adContainer.viewTreeObserver.removeGlobalOnLayoutListener(this)
                            val width = mCurrentView.measuredWidth
                            val height = mCurrentView.measuredHeight
                            if (width > 0 || height > 0) {
                                param.width = (width * 0.5).toInt()
                                param.height = (height * 0.5).toInt()
                                mSplashLogo.requestLayout()
                            }
                            mSplashLogo.visibility = View.VISIBLE
                        }
                    })
                }
                // The view is added right away at wrap-content size, and the listener resizes it
                // later because it edits this same params object. Nothing is added when neither
                // image view was found.
                mCurrentView?.addView(mSplashLogo, param)
            }
            "2" -> {
                //关闭图标
                val drawable = context.resources.getDrawable(R.mipmap.ic_effect_close)
                // With wrap-content params, the view takes the drawable's intrinsic size.
                mSplashLogo.background = drawable
                param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                // Uses the top value: 2dp by default or 28dp for the listed styles.
                param.topMargin = top
                mSplashLogo.visibility = View.VISIBLE

                mCurrentView?.addView(mSplashLogo, param)
            }
            "3" -> {
                //播放按钮
                val drawable = context.resources.getDrawable(R.mipmap.ic_effect_play)
                mSplashLogo.background = drawable
                // Constraining all four sides to the parent centres the play button.
                param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                mSplashLogo.visibility = View.VISIBLE
                mCurrentView?.addView(mSplashLogo, param)
            }
            "4" -> {
                //锯齿边
                val drawable = context.resources.getDrawable(R.mipmap.ic_shredded_hair)
                mSplashLogo.background = drawable
                param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                // Anchors the edge to the bottom-right of the outer container.
                param.bottomMargin = NetworkUtils.dpToPx(5f)
                val view = llSlAdContainer?.viewTreeObserver
                if (llSlAdContainer != null && view != null) {
                    // Scales from the outer container, so a 1000x500 container gives 230x60.
                    // Unlike type 1, no requestLayout is called here.
                    view.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            adContainer.viewTreeObserver.removeGlobalOnLayoutListener(this)
                            val width = llSlAdContainer.measuredWidth
                            val height = llSlAdContainer.measuredHeight
                            if (width > 0 || height > 0) {
                                param.width = (width * 0.23).toInt()
                                param.height = (height * 0.12).toInt()
                            }
                            mSplashLogo.visibility = View.VISIBLE
                        }
                    })
                }
                llSlAdContainer?.addView(mSplashLogo, param)
                // For "KP" styles the edge moves from the outer container into the image view. It
                // gets its own margins and a scale of 23% by 9% of the image view. Both listeners
                // write the same params, so whichever runs last sets the size.
                if (imgTag.contains("KP")) {
                    if (mCurrentView != null) {
                        mCurrentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                adContainer.viewTreeObserver.removeGlobalOnLayoutListener(this)
                                val width = mCurrentView.measuredWidth
                                val height = mCurrentView.measuredHeight
                                if (width > 0 || height > 0) {
                                    param.width = (width * 0.23).toInt()
                                    param.height = (height * 0.09).toInt()
                                }
                                mSplashLogo.visibility = View.VISIBLE
                            }
                        })
                    }
                    param.rightMargin = NetworkUtils.dpToPx(4f)
                    param.bottomMargin = NetworkUtils.dpToPx(15f)
                    // addView throws if the child already has a parent, so the view is detached
                    // from the outer container first; when no image view exists it stays in the
                    // container.
                    if (mCurrentView != null) llSlAdContainer?.removeView(mSplashLogo)
                    mCurrentView?.addView(mSplashLogo, param)
                }
            }
        }
    }
}
