/*
 * Lists health videos as image tiles drawn from a bundled drawable resource held in each item.
 * Tapping a tile reports the click to the Tracker and then starts HealthVideoActivity with that
 * item's url.
 */
package com.renmetor.master.health.adapter

import android.view.View
import android.widget.ImageView
import com.renmetor.common.utils.setOnClick
import com.renmetor.master.health.activity.HealthVideoActivity
import com.renmetor.master.health.bean.HealthVideoBean
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldavik.dj.R

/**
 * HealthVideoAdapter
 *
 */
class HealthVideoAdapter : BaseQuickAdapter<HealthVideoBean, BaseViewHolder>(R.layout.item_health_video) {

    override fun convert(helper: BaseViewHolder, item: HealthVideoBean) {
        // The listener captures the item of this bind, so after recycling, a row opens the video
        // of the item bound to it most recently.
        helper.getView<View>(R.id.vParent).setOnClick {
            openVideo(item, it)
        }

        helper.getView<ImageView>(R.id.ivImg).setImageResource(item.img)
    }

    private fun openVideo(item: HealthVideoBean, it: View?) {
        Tracker.onClick(it)
        HealthVideoActivity.start(mContext, item.url)
    }
}
