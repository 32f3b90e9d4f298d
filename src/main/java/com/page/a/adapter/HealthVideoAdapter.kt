/*
 * Shows each HealthVideoBean as an item_health_video row. A tap on the row root opens
 * HealthVideoActivity with the bean's url.
 */
package com.page.a.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.a.R
import com.page.a.activity.HealthVideoActivity
import com.page.a.bean.HealthVideoBean
import com.page.a.util.setOnFastDoubleClickListener

/**
 * 健康知识——养生视频
 */
class HealthVideoAdapter : BaseQuickAdapter<HealthVideoBean, BaseViewHolder>(R.layout.item_health_video) {

    override fun convert(helper: BaseViewHolder, item: HealthVideoBean) {
        helper.getView<View>(R.id.vParent).setOnFastDoubleClickListener {
            HealthVideoActivity.jumpActivity(context, item.url)
        }
        // img holds a drawable resource id rather than a link, so it is set straight on the
        // ImageView instead of going through Glide.
        helper.getView<ImageView>(R.id.ivImg).setImageResource(item.img)
    }
}
