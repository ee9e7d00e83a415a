/*
 * Holds one viewing-record entry, including its share and like data, and copies it into an Android
 * Parcel and back. Fields are written in declaration order: strings directly, and nullable Ints
 * and the nullable Boolean behind a 0/1 presence flag. createFromParcel reads in that same order,
 * so any field change must be mirrored in both methods. The share strings are written with
 * writeString, which accepts null, so they need no flag.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserTheaterRecordBean(
    var cover_url: String?,
    var id: Int,
    var is_over: Int = 0,
    var title: String,
    var total: Int = 0,
    var currentPlayVideo: Int?,
    var currentPlayVideoUrl: String?,
    var share_url: String?,
    var share_title: String?,
    var share_cover: String?,
    var share_introduction: String?,
    var like_num: Int?,
    var share_num: Int?,
    var is_like: Boolean?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cover_url)
        out.writeInt(id)
        out.writeInt(is_over)
        out.writeString(title)
        out.writeInt(total)
        // Null is written as a single 0. A value is written as 1 then the number, so 12 becomes 1,
        // 12.
        if (currentPlayVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPlayVideo!!)
        }
        out.writeString(currentPlayVideoUrl)
        out.writeString(share_url)
        out.writeString(share_title)
        out.writeString(share_cover)
        out.writeString(share_introduction)
        // like_num and share_num each carry their own flag, so when both are null the parcel holds
        // 0, 0 at this point.
        if (like_num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(like_num!!)
        }
        if (share_num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(share_num!!)
        }
        // is_like takes up to two ints: the presence flag, then 1 for true or 0 for false. False
        // is written as 1, 0, and null as a single 0.
        if (is_like == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (is_like!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserTheaterRecordBean> {
        /**
         * Reads mirror the writes one for one. is_like is rebuilt as true for any nonzero value
         * after a 1 flag. Title is read with !!, so a null string there throws.
         */
        override fun createFromParcel(parcel: Parcel) = UserTheaterRecordBean(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<UserTheaterRecordBean>(size)
    }
}
