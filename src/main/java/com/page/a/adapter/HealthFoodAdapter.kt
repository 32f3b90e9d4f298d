/*
 * Binds each HealthFoodBean to an item_health_food row. The title goes into tvTitle, and the
 * thumbnail is loaded into ivImg through GlideUtils. The row root gets a click listener whose body
 * is empty, so tapping a row does nothing.
 */
package com.page.a.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.a.R
import com.page.a.bean.HealthFoodBean
import com.page.a.util.setOnFastDoubleClickListener
import com.page.a.widget.GlideUtils

/**
 * 健康美食
 */
class HealthFoodAdapter :
    BaseQuickAdapter<HealthFoodBean, BaseViewHolder>(R.layout.item_health_food) {

    override fun convert(helper: BaseViewHolder, item: HealthFoodBean) {
        helper.getView<View>(R.id.vParent).setOnFastDoubleClickListener {
            // 点击暂无动作
        }
        helper.setText(R.id.tvTitle, item.title)
        GlideUtils.loadImage(context, item.thumbnail, helper.getView<ImageView>(R.id.ivImg))
    }
}
