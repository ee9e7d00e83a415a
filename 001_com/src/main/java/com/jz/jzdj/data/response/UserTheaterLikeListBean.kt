/*
 * Carries a list of liked-theater entries and an optional total across a Parcel. The list is
 * stored as a count followed by each entry's own parcel data, and the total comes last behind a
 * presence flag. Reading depends on UserTheaterLikeBean writing and reading its fields in the same
 * order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserTheaterLikeListBean(
    var list: ArrayList<UserTheaterLikeBean>,
    var total: Int?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many entries to consume. An empty list writes only
        // 0.
        out.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(out, flags)
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserTheaterLikeListBean> {
        override fun createFromParcel(parcel: Parcel) = UserTheaterLikeListBean(
            ArrayList<UserTheaterLikeBean>().apply {
                // repeat consumes exactly the written count of entries, and only then reads the
                // total's flag, matching the write order.
                repeat(parcel.readInt()) {
                    add(UserTheaterLikeBean.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserTheaterLikeListBean>(size)
    }
}
