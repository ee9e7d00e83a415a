/*
 * Carries a secondary category id and a nullable name, and implements Parcelable by hand so
 * instances can be written to and rebuilt from an Android Parcel.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class TheaterSecondaryCateBean(
    val id: Int,
    val className: String?
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel: id first, then className.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(className)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TheaterSecondaryCateBean> {
        override fun createFromParcel(parcel: Parcel): TheaterSecondaryCateBean =
            TheaterSecondaryCateBean(parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<TheaterSecondaryCateBean?> =
            arrayOfNulls(size)
    }
}
