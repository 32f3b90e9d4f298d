/*
 * Chainable View extensions that change margins, size, layout gravity and percent height in the
 * view's existing layout params and return the same view. Each one writes the changed params back
 * through layoutParams so the view lays out again. When the params are not of the needed kind, the
 * call changes nothing.
 */
package com.page.a.util

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @param left,top,right,bottom margins to set; applied only when the layout params support margins.
 */

fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): View {
    // Only MarginLayoutParams have margins, so other parent types are skipped silently.
    val l = layoutParams
    if (l is MarginLayoutParams) {
        l.setMargins(left, top, right, bottom)
        // Setting the same object again is what makes the view request a new layout, since only a
        // field was changed.
        layoutParams = l
    }
    return this
}

fun View.setMarginStart(start: Int): View {
    val l = layoutParams
    if (l is MarginLayoutParams) {
        // Start and end follow layout direction, so in right-to-left layouts start is the right
        // side.
        l.marginStart = start
        layoutParams = l
    }
    return this
}

fun View.setMarginEnd(end: Int): View {
    val l = layoutParams
    if (l is MarginLayoutParams) {
        l.marginEnd = end
        layoutParams = l
    }
    return this
}

fun View.setMarginTop(top: Int): View {
    val l = layoutParams
    if (l is MarginLayoutParams) {
        l.topMargin = top
        layoutParams = l
    }
    return this
}

fun View.setMarginBottom(bottom: Int): View {
    val l = layoutParams
    if (l is MarginLayoutParams) {
        l.bottomMargin = bottom
        layoutParams = l
    }
    return this
}

fun View.setHeight(height: Int): View {
    // The view must already have layout params. Any size in pixels or a special value such as
    // MATCH_PARENT can be passed.
    val l = layoutParams
    l.apply {
        this.height = height
        layoutParams = this
    }
    return this
}

fun View.setWidth(width: Int): View {
    val l = layoutParams
    l.apply {
        this.width = width
        layoutParams = this
    }
    return this
}

fun View.setSize(width: Int, height: Int): View {
    val l = layoutParams
    l.apply {
        this.width = width
        this.height = height
        layoutParams = this
    }
    return this
}

/**
 * @param [gravity] set layout_gravity . use when parent is FrameLayout .
 */
fun View.setLayoutGravity(gravity: Int): View {
    val l = layoutParams
    // Only FrameLayout.LayoutParams carry layout_gravity, so other parents are skipped.
    if (l is FrameLayout.LayoutParams) {
        l.apply {
            this.gravity = gravity
            layoutParams = this
        }
    }
    return this
}

/**
 * @param [percent], set constraintPercentHeight
 */
@SuppressLint("WrongConstant")
fun View.setHeightPercent(percent: Float): View {
    val l = layoutParams
    if (l is ConstraintLayout.LayoutParams) {
        l.apply {
            // Pins top and bottom to the parent, so the percent is measured against the parent's
            // height.
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // A fraction, so 0.5f asks for half the parent's height.
            matchConstraintPercentHeight = percent
            layoutParams = this
        }
    }
    return this
}

/**
 * @param [listener] invoked on click, unless the click comes too soon after the previous one.
 */
fun View.setOnFastDoubleClickListener(listener: View.OnClickListener?) =
    setOnClickListener {
        // The timer is shared across all views, so a click on one view can block a quick click on
        // another.
        if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
        listener?.onClick(it)
    }
