/*
 * Holds one ad slot's configuration, with fixed identifying fields and mutable client-side fields
 * that have defaults, and can be passed between Android components as a Parcelable.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the primary constructor, so each property listed there,
 * including the defaulted vars, is written out and restored.
 */
@Parcelize
data class AdConfigBean(
    val ad_id: String,
    val id: Int,
    val type: Int,//1:banner 2:信息流 3:开屏 4:插屏 红包广告挂件5-后台，客户端分为自定义插屏（2-剧单）、插屏（4-剧单）
    val trigger: Int,//1:剧单 2:播放记录

    /**
     * 客户端广告逻辑所用的字段
     */
    var desc: String?,
    var ad_put_rules_info: AdConfigTagBean?,
    var disable_slide_time: Long = 0,
    var theater_detail_page_bottom_feeds_refresh_interval: Int = 0,
    var is_disable_down_slide:Boolean = false,
    var is_full_screen_click: Boolean = false,//插屏是否分区显示（true分区，false三等分）
    var ad_click_limit_count:Int = 3,//广告单页面点击总计多少次后，禁用广告（且没有人工干预不能再展示）
) :Parcelable
