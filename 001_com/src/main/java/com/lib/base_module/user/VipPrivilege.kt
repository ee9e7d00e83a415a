/*
 * Combines optional ad and draw privileges with an optional integer into one Parcelable. Each
 * nullable field is written as a presence marker followed by its data, and nested objects use
 * their own writeToParcel and CREATOR.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Vip信息
 */
data class VipPrivilege(
    val ad_privilege: AdPrivilege?,
    val draw_privilege: DrawPrivilege?,
    val use_vip_privilege: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field writes 0 for null, or 1 and then its data; with ad_privilege null and the rest
     * present the stream is 0, 1, draw flag, 1, value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ad_privilege.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        draw_privilege.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        use_vip_privilege.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<VipPrivilege> {
        override fun createFromParcel(parcel: Parcel): VipPrivilege {
            // Arguments are evaluated left to right, so each marker read is followed by that
            // field's data, mirroring writeToParcel.
            return VipPrivilege(
                if (parcel.readInt() == 0) null else AdPrivilege.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DrawPrivilege.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VipPrivilege?> {
            return arrayOfNulls(size)
        }
    }
}
