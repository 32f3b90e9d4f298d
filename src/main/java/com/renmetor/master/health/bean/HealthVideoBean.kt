/*
 * Holds a drawable resource id and a URL string and lets them be written to and rebuilt from an
 * Android Parcel. writeToParcel writes the int and then the string, and CREATOR reads them back in
 * that same order.
 */
package com.renmetor.master.health.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import annotations.Keep

/**
 * @describe 健康视频
 */
@Keep
data class HealthVideoBean(@DrawableRes var img: Int, var url: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealthVideoBean> {
        override fun createFromParcel(parcel: Parcel): HealthVideoBean {
            // Fields are read in the order writeToParcel writes them, int first and then string.
            // The !! throws NullPointerException if a null string sits at that position.
            return HealthVideoBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HealthVideoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(img);
        dest.writeString(url);
    }
}
