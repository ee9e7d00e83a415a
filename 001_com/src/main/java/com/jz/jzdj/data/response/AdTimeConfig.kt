/*
 * Holds ad timing settings and the ad point at which sliding is disabled; each value has a
 * constructor default that applies when it is not passed.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class AdTimeConfig(
    val disable_slide_time: Int = 5,//首次开屏广告展示前几秒不可滑动
    val look_video_exempt_ad_time: Int = 30,//一次看视频成功后奖励广告免广告时长
    val disable_slide_ad_point: Int = 11,//冷启动第一个广告不能左滑跳过
    val warm_start_trigger_interval:  Int = 60,//热启动触发间隔时间
    val theater_detail_page_vip_show_interval:  Int = 5,//剧详情页VIP展示间隔时间
    val theater_detail_page_bottom_feeds_refresh_interval_v1: Int = 600,//推荐信息流的刷新间隔 V1
    val theater_detail_page_bottom_feeds_refresh_interval_v2: Int = 30,//推荐信息流的刷新间隔 V2
)
