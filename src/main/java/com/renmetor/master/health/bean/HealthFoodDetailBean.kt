package com.renmetor.master.health.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * HealthFoodDetailBean
 *
 */
@Parcelize
data class HealthFoodDetailBean(
        var title: String,
        var desc: String
) : Parcelable
