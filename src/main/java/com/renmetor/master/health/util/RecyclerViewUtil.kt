/*
 * Extension functions set up a RecyclerView in one call. Each builds a layout manager (linear,
 * linear with fixed extra layout space, grid or staggered grid), installs it on the view, applies
 * the fixed-size and nested-scrolling flags, sets the item animator, and returns the manager so
 * the caller can keep using it. The vertical and horizontal variants only pass an orientation to a
 * shared private helper. The animator flag is handled two ways: the linear versions either install
 * a DefaultItemAnimator or remove the animator entirely, while the grid versions always install
 * one and, when animation is off, zero its four durations.
 */
package com.renmetor.master.health.util

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.setupVerticalLinear(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    return setupLinearLayout(
        RecyclerView.VERTICAL,
        animator,
        hasFixedSize,
        isNestedScrollingEnabled
    )
}

fun RecyclerView.setupHorizontalLinear(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    return setupLinearLayout(
        RecyclerView.HORIZONTAL,
        animator,
        hasFixedSize,
        isNestedScrollingEnabled
    )
}

/**
 * Shared body for the two linear helpers; both callers pass every argument, so these defaults are
 * never used.
 */
private fun RecyclerView.setupLinearLayout(
    orientation: Int,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    val linearLayoutManager = LinearLayoutManager(context)
    linearLayoutManager.orientation = orientation
    layoutManager = linearLayoutManager
    // True tells RecyclerView that adapter content changes do not change its own size, so it can
    // skip a full relayout on those changes; pass false when the list wraps its content.
    setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    if (animator) {
        val itemAnimator = DefaultItemAnimator()
        // With change animations on, notifyItemChanged cross-fades the old and new view holders.
        itemAnimator.supportsChangeAnimations = true
        this.itemAnimator = itemAnimator
    } else {
        // With no animator, adds, removes and changes apply instantly, so notifyItemChanged shows
        // no cross-fade flicker.
        this.itemAnimator = null
    }
    return linearLayoutManager
}

/**
 * 设置列表 支持布局
 *
 * @receiver                     列表
 * @param orientation            布局方向
 * @param extraLayoutSpace       额外空间布局  extraLayoutSpace 单位px
 * @param animator               是否有动画
 * @param hasFixedSize           是否修复大小
 * @param isNestedScrollingEnabled 嵌套滚动
 * @return 布局
 */
fun RecyclerView.setupLinearWithExtraSpace(
    extraLayoutSpace: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    // The anonymous subclass returns the given pixel count as extra layout space, so RecyclerView
    // lays out and keeps bound items past the visible edge; for example, 500 lays out roughly 500
    // px of off-screen content, at the cost of more bound views.
    val linearLayoutManager = object : LinearLayoutManager(context) {

        // The state is ignored, so the same extra space applies on every layout pass, including
        // when the list is not scrolling.
        override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
            return extraLayoutSpace
        }
    }
    linearLayoutManager.orientation = orientation
    layoutManager = linearLayoutManager
    setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    if (animator) {
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = true
        this.itemAnimator = itemAnimator
    } else {
        this.itemAnimator = null
    }
    return linearLayoutManager
}

fun RecyclerView.setupGridLayout(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): GridLayoutManager {
    // spanCount must be at least 1, or GridLayoutManager throws IllegalArgumentException.
    val gridLayoutManager = GridLayoutManager(context, spanCount)
    gridLayoutManager.orientation = orientation
    layoutManager = gridLayoutManager
    setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    // Unlike the linear helpers, an animator is always installed here. With animation off it keeps
    // all durations at 0, so item updates land in a single frame.
    val itemAnimator = DefaultItemAnimator()
    if (animator) {
        itemAnimator.supportsChangeAnimations = animator
    } else {
        itemAnimator.addDuration = 0
        itemAnimator.changeDuration = 0
        itemAnimator.moveDuration = 0
        itemAnimator.removeDuration = 0
        itemAnimator.supportsChangeAnimations = false
    }
    this.itemAnimator = itemAnimator
    return gridLayoutManager
}

fun RecyclerView.setupStaggeredGrid(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): StaggeredGridLayoutManager {
    // Orientation is passed to the constructor here rather than set afterwards.
    val gridLayoutManager = StaggeredGridLayoutManager(spanCount, orientation)
    layoutManager = gridLayoutManager
    setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    // Animator handling is the same as in setupGridLayout.
    val itemAnimator = DefaultItemAnimator()
    if (animator) {
        itemAnimator.supportsChangeAnimations = animator
    } else {
        itemAnimator.addDuration = 0
        itemAnimator.changeDuration = 0
        itemAnimator.moveDuration = 0
        itemAnimator.removeDuration = 0
        itemAnimator.supportsChangeAnimations = false
    }
    this.itemAnimator = itemAnimator
    return gridLayoutManager
}
