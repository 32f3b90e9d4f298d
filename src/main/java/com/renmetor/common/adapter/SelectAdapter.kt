/*
 * Quick-adapter base for Selectable items with single- or multi-select. In single mode
 * selectedPosition names the chosen row, and toggleItem clears the previous row's flag before
 * flipping the new one. In multi mode only the tapped item's flag flips. convert hands each row's
 * selection state to convertSelect, and setNewData rebuilds selectedPosition from the incoming
 * flags.
 */
package com.renmetor.common.adapter

import model.Selectable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class SelectAdapter<U:Selectable, V : BaseViewHolder>: BaseQuickAdapter<U, V> {

    private var multiSelect = false
    /**
     * -1 means no row is selected; this is only kept up to date in single mode.
     */
    var selectedPosition = -1//默认未选中

    constructor(layoutResId: Int, multSelect: Boolean = false) : super(layoutResId) {
        multiSelect = multSelect
    }

    constructor(data: MutableList<U>?, multSelect: Boolean = false) : super(data){
        multiSelect = multSelect
    }

    constructor(layoutResId: Int, data: MutableList<U>?, multSelect: Boolean = false) : super(layoutResId, data){
        multiSelect = multSelect
    }

    constructor(multSelect: Boolean = false) : super(null){
        multiSelect = multSelect
    }

    fun isMultiSelect(): Boolean{
        return multiSelect
    }

    fun setMultiSelect(multSelect: Boolean){
        multiSelect = multSelect
    }

    abstract fun convertSelect(helper: V, item: U, isSelect: Boolean)

    fun toggleItem(position: Int) {
        if (position < 0 || position >= data.size) {
            return
        }
        // Trace: with selectedPosition 2, toggling 5 flips item 2, refreshes row 2, sets
        // selectedPosition to 5 and then flips item 5 on. Toggling 5 again sets -1 and flips item
        // 5 off.
        if (!multiSelect) {
            //再次点击同一项则取消选中
            if (position == selectedPosition) {
                selectedPosition = -1
            } else {
                val oldPosition = selectedPosition
                if(oldPosition >= 0 && oldPosition<data.size){
                    // The old row is flipped rather than set to false, so this relies on its flag
                    // currently being true.
                    data[selectedPosition].selected = !(data[selectedPosition].selected)
                    this.notifyItemChanged(oldPosition)
                }

                selectedPosition = position

            }
        }

        // Runs in both modes; in multi mode this flip and the refresh are the whole effect.
        data[position].selected = !(data[position].selected)

        //更新变化的item
        this.notifyItemChanged(position)
    }

    override fun convert(helper: V, item: U) {
        // In single mode the state comes from comparing the row position with selectedPosition and
        // ignores item.selected; in multi mode it comes from the item flag.
        convertSelect(helper,item,if(!isMultiSelect())  (helper.layoutPosition == selectedPosition) else item.selected)


    }

    /**
     * This reads the item flags, so it works in either mode.
     */
    fun getSelectedPositions(): java.util.ArrayList<Int> {
        val positions = java.util.ArrayList<Int>()
        data.forEachIndexed { index, item ->
            if (item.selected) {
                positions.add(index)
            }
        }

        return positions
    }

    fun getSelectedItems(): java.util.ArrayList<U> {
        val items = java.util.ArrayList<U>()
        data.forEach {
            if (it.selected) {
                items.add(it)
            }
        }
        return items
    }

    /**
     * In multi mode this is always null; use getSelectedItems instead.
     */
    fun getSelectedItem(): U? {
        return if (isMultiSelect()) {
            null
        } else {
            if (selectedPosition == -1) {
                null
            } else {
                data[selectedPosition]
            }
        }
    }

    override fun setNewData(data: kotlin.collections.MutableList<U>?) {
        //restore selected position
        selectedPosition = -1
        // If several items arrive flagged, the last one wins: flags at 1 and 4 give
        // selectedPosition 4.
        data?.forEachIndexed { index, commonSelectWrapper ->
            if (commonSelectWrapper.selected) {
                selectedPosition = index
            }
        }
        super.setNewData(data)
    }
}
