/*
 * A health wiki entry: an image resource plus its list of titled text sections, parcelable.
 */
package com.page.a.bean

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class HealthWikiBean(
    var icon: Int = 0,
    var detail: ArrayList<HealthWikiDetailBean>
):Parcelable{

}
