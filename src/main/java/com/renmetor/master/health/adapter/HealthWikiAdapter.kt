/*
 * Lists health wiki entries, each shown by its icon plus the title and description of the first
 * entry in its detail list. Tapping a row reports the click and opens HealthWikiDetailActivity
 * with the whole bean.
 */
package com.renmetor.master.health.adapter

import android.view.View
import com.renmetor.common.utils.setOnClick
import com.renmetor.master.health.activity.HealthWikiDetailActivity
import com.renmetor.master.health.bean.HealthWikiBean
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldavik.dj.R

/**
 * HealthWikiAdapter
 *
 */
class HealthWikiAdapter : BaseQuickAdapter<HealthWikiBean, BaseViewHolder>(R.layout.item_health_wiki) {

    override fun convert(helper: BaseViewHolder, item: HealthWikiBean) {
        helper.getView<View>(R.id.vParent).setOnClick {
            openWikiDetail(item, it)
        }

        // getOrNull keeps an empty detail list from throwing; in that case the title and content
        // views are given null text.
        val descDetailBean = item.detail.getOrNull(0)

        helper.setImageResource(R.id.ivImg, item.icon)
            .setText(R.id.tvTitle, descDetailBean?.title)
            .setText(R.id.tvContent, descDetailBean?.desc)
    }

    private fun openWikiDetail(item: HealthWikiBean, it: View?) {
        Tracker.onClick(it)
        HealthWikiDetailActivity.start(mContext, item)
    }
}
