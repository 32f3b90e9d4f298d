/*
 * Pairs an icon resource id with a list of wiki detail entries and flattens the whole tree into
 * one Parcel. The list is written as a count followed by each entry's own fields. createFromParcel
 * reads the count and then rebuilds that many entries through the detail type's CREATOR.
 */
package com.renmetor.master.health.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import annotations.Keep

@Keep
data class HealthWikiBean(
    @DrawableRes var icon: Int = 0,
    var detail: ArrayList<HealthWikiDetailBean>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealthWikiBean> {
        override fun createFromParcel(parcel: Parcel): HealthWikiBean {
            val icon = parcel.readInt()
            // This is the count written by writeToParcel. It sizes the list and bounds the loop,
            // so a count of 0 gives an empty list.
            val detail = parcel.readInt()
            val qa = ArrayList<HealthWikiDetailBean>(detail)
            for (qa_idx in 0 until detail) {
                // Each entry is read inline, with no class name before it, so this must mirror the
                // per-item writeToParcel calls below.
                qa.add(HealthWikiDetailBean.createFromParcel(parcel))
            }
            return HealthWikiBean(icon, qa)
        }

        override fun newArray(size: Int): Array<HealthWikiBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon);
        // The size goes ahead of the items so the reader knows how many to rebuild. For example,
        // two entries write icon, 2, title1, desc1, title2, desc2.
        dest.writeInt(detail.size)
        detail.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}
