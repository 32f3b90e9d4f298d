/*
 * Binds each HealthFoodBean to an item_health_food row, showing its title and loading its
 * thumbnail into an image view. Tapping the row only reports the click to the Tracker and opens no
 * screen.
 */
package com.renmetor.master.health.adapter

import android.view.View
import android.widget.ImageView
import com.renmetor.common.utils.ImageLoader
import com.renmetor.common.utils.setOnClick
import com.renmetor.master.health.bean.HealthFoodBean
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldavik.dj.R

/**
 * HealthFoodAdapter
 *
 */
class HealthFoodAdapter : BaseQuickAdapter<HealthFoodBean, BaseViewHolder>(R.layout.item_health_food) {

    override fun convert(helper: BaseViewHolder, item: HealthFoodBean) {
        helper.getView<View>(R.id.vParent).setOnClick {
            Tracker.onClick(it)
        }
        helper.setText(R.id.tvTitle, item.title)

        val ivImg: ImageView = helper.getView(R.id.ivImg)
        // The thumbnail is fetched through ImageLoader with the adapter's context, unlike the
        // video and wiki rows, which set a bundled resource directly.
        ImageLoader.loadImage(mContext, item.thumbnail, ivImg)

    }

}
