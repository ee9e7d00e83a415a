/*
 * Carries a tag's ad interval settings and writes them to a Parcel as ints in field order, with
 * class_two_id behind a null flag; createFromParcel reads them back in the same order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfigTagBean(
    val id: Int,
    /** 多少集展示一次广告 */
    val interval: Int,
    val start: Int,
    val tag_id: Int,
    var class_two_id: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(interval)
            writeInt(start)
            writeInt(tag_id)
            // 非空时先写入标记1再写入值，为空时只写入0
            writeInt(
                class_two_id?.run {
                    writeInt(1)
                    class_two_id
                } ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdConfigTagBean> {
        override fun createFromParcel(parcel: Parcel) = AdConfigTagBean(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<AdConfigTagBean?>(size)
    }
}
