/*
 * A settings row that inflates its item layout into itself when constructed and offers chainable
 * setters for the icon, the title and the bottom divider.
 */
package com.module.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.module.core.user.databinding.ItemCommonSettingLayoutBinding

class SettingCommonItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(mContext, attrs) {
    lateinit var binding: ItemCommonSettingLayoutBinding

    init {
        initView()
    }

    private fun initView() {
        // Inflating in init with attach set to true means binding is ready before any setter can
        // run. Each setter returns this, so calls can be chained.
        binding = ItemCommonSettingLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun setIcon(resId: Int): SettingCommonItemView {
        binding.icon.setImageResource(resId)
        return this
    }

    fun setTitle(itemName: String?): SettingCommonItemView {
        binding.textView.text = itemName
        return this
    }

    fun setDividerShown(isShow: Boolean): SettingCommonItemView {
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        binding.bottomLine.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }
}
