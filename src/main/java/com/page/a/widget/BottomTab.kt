/*
 * Draws one tab of the bottom strip and keeps its look in step with its state: initialize, the two
 * colour setters and setChecked each store their value and then call refresh, which picks icon and
 * text colour from checked, so they can be called in any order.
 */
package com.page.a.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.page.a.R
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * One bottom tab: an icon over a title, each in its unselected or selected form.
 */
class BottomTab(context: Context) : BaseTabItem(context) {

    private val ivTab: ImageView
    private val tvTab: TextView
    private var defaultDrawable = 0
    private var checkedDrawable = 0
    private var defaultColor = 0
    private var checkedColor = 0
    private var checked = false

    /** Place of the tab in the strip as its caller numbers it. */
    private var orderNum = 0

    /**
     * The layout is attached to this view itself, so the icon and title are found among its own
     * children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true)
        ivTab = findViewById(R.id.iv_tab)
        tvTab = findViewById(R.id.tv_tab)
    }

    fun initialize(drawable: Int, checkedDrawable: Int, title: String, orderNum: Int) {
        this.defaultDrawable = drawable
        this.checkedDrawable = checkedDrawable
        this.orderNum = orderNum
        tvTab.text = title
        refresh()
    }

    fun setTextDefaultColor(color: Int) {
        defaultColor = color
        refresh()
    }

    fun setTextCheckedColor(color: Int) {
        checkedColor = color
        refresh()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refresh()
    }

    /**
     * Until initialize and the colour setters run, the resources and colours are 0: no image, and
     * a fully transparent text colour.
     */
    private fun refresh() {
        ivTab.setImageResource(if (checked) checkedDrawable else defaultDrawable)
        tvTab.setTextColor(if (checked) checkedColor else defaultColor)
    }
}
