/*
 * Holds one liked-theater entry and copies it into an Android Parcel and back. writeToParcel
 * writes the fields in declaration order, and createFromParcel reads them back in exactly that
 * order. Each nullable Int is written with a presence flag ahead of it. Adding, removing or
 * reordering a field therefore means changing both sides together.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserTheaterLikeBean(
    var image: String?,
    var theater_parent_id: Int = 0,
    var is_over: Int = 0,
    var title: String,
    var total: Int = 0,
    var currentPlayVideo: Int?,
    var currentPlayVideoUrl: String?,
    var num: Int?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeInt(theater_parent_id)
        out.writeInt(is_over)
        out.writeString(title)
        out.writeInt(total)
        // A null Int is written as a single 0. A present one is written as 1 followed by the
        // value, so 7 becomes 1, 7.
        if (currentPlayVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPlayVideo!!)
        }
        out.writeString(currentPlayVideoUrl)
        if (num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(num!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserTheaterLikeBean> {
        /**
         * Each flag is read before its value, so the order of reads must match the writes. Title
         * is read with !!, so a parcel holding a null string at that spot throws instead of
         * building an entry.
         */
        override fun createFromParcel(parcel: Parcel) = UserTheaterLikeBean(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserTheaterLikeBean>(size)
    }
}
