/*
 * Holds a title and a description string and writes both to a Parcel in a fixed order.
 * HealthWikiBean also writes and reads these entries inline through the same two methods.
 */
package com.renmetor.master.health.bean

import android.os.Parcel
import android.os.Parcelable
import annotations.Keep

@Keep
data class HealthWikiDetailBean(var title: String, var desc: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealthWikiDetailBean> {
        override fun createFromParcel(parcel: Parcel): HealthWikiDetailBean {
            // Kotlin evaluates arguments left to right, so the first string read becomes title and
            // the second becomes desc. This matches the write order.
            return HealthWikiDetailBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HealthWikiDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No size or type marker is written, so a reader must read exactly these two strings at this
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
    }
}
