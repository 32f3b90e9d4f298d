/*
 * Pairs a thumbnail drawable resource id with a video url and parcels them as an int followed by a
 * string.
 */
package com.page.a.bean

import android.os.Parcel
import android.os.Parcelable

data class HealthVideoBean(
    var img: Int,
    var url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(img)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<HealthVideoBean> {
        override fun createFromParcel(parcel: Parcel): HealthVideoBean {
            // Reads must mirror writeToParcel's order, int then string, or the parcel is misread.
            return HealthVideoBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HealthVideoBean?> {
            return arrayOfNulls<HealthVideoBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthVideoBean> = Creator()
    }
}
