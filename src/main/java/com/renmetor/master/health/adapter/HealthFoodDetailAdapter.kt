/*
 * Shows each HealthFoodDetailBean as a plain title and description row, using the
 * item_health_wiki_detail layout that HealthWikiDetailAdapter also fills; these rows have no click
 * handling.
 */
package com.renmetor.master.health.adapter

import com.renmetor.master.health.bean.HealthFoodDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldavik.dj.R

/**
 * HealthFoodDetailAdapter
 *
 */
class HealthFoodDetailAdapter : BaseQuickAdapter<HealthFoodDetailBean, BaseViewHolder>(R.layout.item_health_wiki_detail) {

    override fun convert(helper: BaseViewHolder, item: HealthFoodDetailBean) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.desc)
    }

}
