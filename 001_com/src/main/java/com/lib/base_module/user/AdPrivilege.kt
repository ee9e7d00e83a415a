/*
 * Holds four integer ad permission flags and makes them Parcelable so they can be passed between
 * Android components or nested inside another parcel.
 */
package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告信息
 * @param ad_bottomfeed_privilege 独立频道下方广告权限
 * @param ad_detailpgdraw_privilege 详情页面广告权限
 * @param ad_homepgdraw_privilege 首页页面广告权限
 * @param ad_collect_bottomfeed_privilege 首页页面独立频道下方广告权限
 */
data class AdPrivilege(
    val ad_bottomfeed_privilege: Int,
    val ad_detailpgdraw_privilege: Int,
    val ad_homepgdraw_privilege: Int,
    val ad_collect_bottomfeed_privilege: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four ints in constructor order; createFromParcel must read them back in exactly
     * this order, because a Parcel stores no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ad_bottomfeed_privilege)
        out.writeInt(ad_detailpgdraw_privilege)
        out.writeInt(ad_homepgdraw_privilege)
        out.writeInt(ad_collect_bottomfeed_privilege)
    }

    companion object CREATOR : Parcelable.Creator<AdPrivilege> {
        override fun createFromParcel(parcel: Parcel): AdPrivilege {
            // Reads the four ints by position to match writeToParcel, so values written as 1, 0,
            // 1, 0 come back as the same object.
            return AdPrivilege(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdPrivilege?> {
            return arrayOfNulls(size)
        }
    }
}
