/*
 * Fills one item_health_wiki_detail row per HealthFoodDetailBean, putting title into tvTitle and
 * desc into tvContent, the same layout HealthWikiDetailAdapter binds.
 */
package com.page.a.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.a.R
import com.page.a.bean.HealthFoodDetailBean

/**
 * 健康美食
 */
class HealthFoodDetailAdapter :
    BaseQuickAdapter<HealthFoodDetailBean, BaseViewHolder>(R.layout.item_health_wiki_detail) {

    override fun convert(helper: BaseViewHolder, item: HealthFoodDetailBean) {
        helper
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.desc)
    }
}
