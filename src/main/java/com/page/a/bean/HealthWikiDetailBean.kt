/*
 * One titled text section of a health wiki entry, parcelable so it can be passed along with its
 * parent.
 */
package com.page.a.bean

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class HealthWikiDetailBean(
    var title: String,
    var desc: String
) : Parcelable
