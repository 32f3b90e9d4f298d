/*
 * Fills each item_health_wiki_detail row from a HealthWikiDetailBean, title into tvTitle and desc
 * into tvContent, matching how HealthFoodDetailAdapter binds food details.
 */
package com.page.a.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.a.R
import com.page.a.bean.HealthWikiDetailBean

/**
 * 健康知识——养生百科
 */
class HealthWikiDetailAdapter :
    BaseQuickAdapter<HealthWikiDetailBean, BaseViewHolder>(R.layout.item_health_wiki_detail) {

    override fun convert(helper: BaseViewHolder, item: HealthWikiDetailBean) {
        helper
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.desc)
    }
}
