/*
 * Binds each HealthWikiDetailBean's title and description into item_health_wiki_detail rows, the
 * same layout and views that HealthFoodDetailAdapter fills; it sets no click listeners.
 */
package com.renmetor.master.health.adapter

import com.renmetor.master.health.bean.HealthWikiDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldavik.dj.R

/**
 * HealthWikiDetailAdapter
 *
 */
class HealthWikiDetailAdapter : BaseQuickAdapter<HealthWikiDetailBean, BaseViewHolder>(R.layout.item_health_wiki_detail) {

    override fun convert(helper: BaseViewHolder, item: HealthWikiDetailBean) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.desc)
    }

}
