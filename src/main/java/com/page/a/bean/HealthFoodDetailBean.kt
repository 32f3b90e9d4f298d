/*
 * Holds one titled text section and parcels it as two strings, title then desc. HealthFoodBean
 * writes and reads these inline, so this order is shared with that class.
 */
package com.page.a.bean

import android.os.Parcel
import android.os.Parcelable

data class HealthFoodDetailBean(
    var title: String,
    var desc: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.desc)
    }

    class Creator : Parcelable.Creator<HealthFoodDetailBean> {
        override fun createFromParcel(parcel: Parcel): HealthFoodDetailBean {
            // readString()!! throws on a stored null. writeToParcel only ever writes these
            // non-null properties.
            return HealthFoodDetailBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HealthFoodDetailBean?> {
            return arrayOfNulls<HealthFoodDetailBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthFoodDetailBean> = Creator()
    }
}
