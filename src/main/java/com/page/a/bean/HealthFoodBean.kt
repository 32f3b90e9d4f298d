/*
 * Represents a food entry with a list of titled detail sections and carries it across a Parcel.
 * writeToParcel stores id, three strings, then a count and each detail. Creator reads the fields
 * back in exactly that order, delegating each detail to HealthFoodDetailBean.CREATOR.
 */
package com.page.a.bean

import android.os.Parcel
import android.os.Parcelable

data class HealthFoodBean(
    var id: Int = 0,
    var title: String = "",
    var thumbnail: String = "",
    var introduction: String = "",
    var params: ArrayList<HealthFoodDetailBean> = arrayListOf(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.thumbnail)
        parcel.writeString(this.introduction)
        // The count precedes the entries so the reader knows how many details follow. For example,
        // two params write 2, then title and desc for the first and for the second.
        parcel.writeInt(this.params.size)
        this.params.forEach {
            // The detail writes its fields inline with no class marker, so the reader must call
            // HealthFoodDetailBean.CREATOR itself.
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<HealthFoodBean> {
        override fun createFromParcel(parcel: Parcel): HealthFoodBean {
            return HealthFoodBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    // Capacity is preset to the read count, and the loop consumes exactly that
                    // many detail records.
                    ArrayList<HealthFoodDetailBean>(it).apply {
                        for (i in 0 until it) {
                            add(HealthFoodDetailBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HealthFoodBean?> {
            return arrayOfNulls<HealthFoodBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthFoodBean> = Creator()
    }
}
