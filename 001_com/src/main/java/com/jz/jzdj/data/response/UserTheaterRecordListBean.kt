/*
 * Packs a list of UserTheaterRecordBean into a Parcel and rebuilds it in the same order. The list
 * is written as a count followed by each record, so writeToParcel and createFromParcel must stay
 * mirrored.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserTheaterRecordListBean(
    var list: ArrayList<UserTheaterRecordBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first because createFromParcel reads it to know how many records follow;
        // for example, 3 is written and then three records.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserTheaterRecordListBean> {
        override fun createFromParcel(parcel: Parcel): UserTheaterRecordListBean {
            val size = parcel.readInt()
            val list = ArrayList<UserTheaterRecordBean>(size)
            repeat(size) {
                // Each record is read by the bean's own CREATOR, which matches the per-item
                // writeToParcel call.
                list.add(UserTheaterRecordBean.CREATOR.createFromParcel(parcel))
            }
            return UserTheaterRecordListBean(list)
        }

        override fun newArray(size: Int): Array<UserTheaterRecordListBean?> {
            return arrayOfNulls(size)
        }
    }
}
