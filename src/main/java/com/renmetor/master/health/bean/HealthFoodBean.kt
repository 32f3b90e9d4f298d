package com.renmetor.master.health.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * HealthFoodBean
 *
 */
@Parcelize
data class HealthFoodBean(
        var id: Int = 0,
        var title: String = "",
        var thumbnail: String = "",
        var introduction: String = "",
        var params: ArrayList<HealthFoodDetailBean> = ArrayList()
) : Parcelable
