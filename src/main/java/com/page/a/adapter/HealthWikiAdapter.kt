/*
 * Binds HealthWikiBean entries to item_health_wiki rows. The icon resource fills ivImg, and the
 * first detail entry supplies the preview title and text. A tap opens HealthWikiDetailActivity
 * with the whole bean.
 */
package com.page.a.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.a.R
import com.page.a.activity.HealthWikiDetailActivity
import com.page.a.bean.HealthWikiBean
import com.page.a.util.setOnFastDoubleClickListener

/**
 * 健康知识——养生百科
 */
class HealthWikiAdapter :
    BaseQuickAdapter<HealthWikiBean, BaseViewHolder>(R.layout.item_health_wiki) {

    override fun convert(helper: BaseViewHolder, item: HealthWikiBean) {
        helper.getView<View>(R.id.vParent).setOnFastDoubleClickListener {
            HealthWikiDetailActivity.jumpActivity(context, item)
        }

        // getOrNull returns null for an empty detail list instead of throwing, and both text views
        // are then given null.
        val firstDetail = item.detail.getOrNull(0)
        helper.setImageResource(R.id.ivImg, item.icon)
            .setText(R.id.tvTitle, firstDetail?.title)
            .setText(R.id.tvContent, firstDetail?.desc)
    }
}
