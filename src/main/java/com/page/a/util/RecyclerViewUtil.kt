/*
 * Extension functions that give a RecyclerView a linear, grid, staggered-grid or preloading linear
 * layout manager in one call, and return that manager. Each also sets fixed-size and
 * nested-scrolling flags and chooses an item animator. The linear and preload setters turn
 * animation off by removing the animator. The grid setters share setRecyclerView, which keeps a
 * DefaultItemAnimator whose durations are zero.
 */
package com.page.a.util

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

private fun RecyclerView.setLinearLayoutManager(
    @RecyclerView.Orientation orientation: Int,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {
    // The manager is built from the view's own context and assigned before the flags are applied.
    val linearLayoutManager = LinearLayoutManager(context)
    linearLayoutManager.orientation = orientation
    layoutManager = linearLayoutManager
    // True tells the RecyclerView that adapter content changes won't change its own size, which
    // lets it skip some relayouts.
    this.setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    if (animator) {
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = true
        this.itemAnimator = itemAnimator
    } else {
        // A null animator means item changes update immediately, with no animation at all.
        this.itemAnimator = null
    }
    return linearLayoutManager
}

/**
 * Vertical manager
 */
fun RecyclerView.setVerticalManager(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager =
    setLinearLayoutManager(RecyclerView.VERTICAL, animator, hasFixedSize, isNestedScrollingEnabled)

/**
 * Horizontal manager
 */
fun RecyclerView.setHorizontalManager(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager = setLinearLayoutManager(
    RecyclerView.HORIZONTAL,
    animator,
    hasFixedSize,
    isNestedScrollingEnabled
)

/**
 * Grid manager
 * @return gridLayoutManager.
 */
fun RecyclerView.setGridManager(
    spanCount: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): GridLayoutManager {
    // spanCount is the number of columns, or rows when the orientation is horizontal.
    val gridLayoutManager = GridLayoutManager(
        context,
        spanCount
    )
    gridLayoutManager.orientation = orientation
    layoutManager = gridLayoutManager
    this.setRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
    return gridLayoutManager
}

/**
 * Staggered grid
 */
fun RecyclerView.setStaggeredGrid(
    spanCount: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): StaggeredGridLayoutManager =
    StaggeredGridLayoutManager(spanCount, orientation).apply {
        // Inside apply, this is the manager, so the labeled this refers to the RecyclerView that
        // receives it.
        this@setStaggeredGrid.layoutManager = this
        this@setStaggeredGrid.setRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
    }

private fun RecyclerView.setRecyclerView(
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean,
    animator: Boolean
) {
    this.setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    // A new animator replaces any earlier one on every call.
    val itemAnimator = DefaultItemAnimator()
    if (animator) {
        itemAnimator.supportsChangeAnimations = animator
    } else {
        // When animation is off the animator stays installed, but with every duration at zero, so
        // changes appear at once.
        itemAnimator.addDuration = 0
        itemAnimator.changeDuration = 0
        itemAnimator.moveDuration = 0
        itemAnimator.removeDuration = 0
        itemAnimator.supportsChangeAnimations = false
    }
    this.itemAnimator = itemAnimator
}

/**
 * @param [preloadSize] extra layout space returned by the manager, so children are laid out ahead of scrolling
 */
fun RecyclerView.setPreloadLinearLayoutManager(
    preloadSize: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager {

    // An anonymous subclass, so the returned manager always reports the same extra space.
    val linearLayoutManager = object : LinearLayoutManager(context) {
        override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
            // The same pixel amount is returned for every state. For example, 500 lets children
            // within 500 px beyond the visible edge be laid out before they scroll in.
            return preloadSize
        }
    }
    linearLayoutManager.orientation = orientation
    layoutManager = linearLayoutManager
    this.setHasFixedSize(hasFixedSize)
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
