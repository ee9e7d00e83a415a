/*
 * Wraps a single integer flag in a Parcelable so it can travel in Intents or Bundles, and is
 * nested inside VipPrivilege's parcel.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * @param is_disable_down_slide 是否禁止下滑
 */
data class DrawPrivilege(
    // 是否禁止下滑
    val is_disable_down_slide: Int
):Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes exactly one int, which createFromParcel reads back, so a parent parcel stays aligned
     * for the fields that follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(is_disable_down_slide)
    }

    companion object CREATOR : Parcelable.Creator<DrawPrivilege> {
        override fun createFromParcel(parcel: Parcel): DrawPrivilege {
            return DrawPrivilege(
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrawPrivilege?> {
            return arrayOfNulls(size)
        }
    }
}
