/*
 * Five integer settings for slide limits and the timing of ads between episodes, carried as a
 * Parcelable. They are written and read back as five plain ints in constructor order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdDrawRuleConfig(
    val disable_slide_time: Int = 0, //禁止向上滑动时间 秒
    val is_disable_down_slide: Int = 0,// 是否禁止向下滑动 0 否 1 是
    val detail_draw_start: Int = 0, //播放 x 秒后出现广告(剧集之间广告)
    val detail_draw_interval: Int = 0,//每隔 x 秒出现广告(剧集之间广告)
    val detail_draw_disable_interval: Int = 0 //每隔 x 秒禁止向上滑动(剧集之间广告)
) : Parcelable {

    /**
     * The write order must match the argument order in createFromParcel, because ints carry no
     * names. Swapping two writes silently swaps their values on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(disable_slide_time)
        parcel.writeInt(is_disable_down_slide)
        parcel.writeInt(detail_draw_start)
        parcel.writeInt(detail_draw_interval)
        parcel.writeInt(detail_draw_disable_interval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdDrawRuleConfig> {
        override fun createFromParcel(parcel: Parcel): AdDrawRuleConfig {
            // The reads are positional: the first int becomes disable_slide_time and the last
            // becomes detail_draw_disable_interval.
            return AdDrawRuleConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdDrawRuleConfig?> {
            return arrayOfNulls(size)
        }
    }
}
