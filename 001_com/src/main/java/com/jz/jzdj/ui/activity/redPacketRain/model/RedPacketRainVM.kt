/*
 * Immutable settings for a red packet rain session: durations, packet count and image URLs, all
 * with defaults.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

/**
 * With defaults, a 3000 ms countdown comes first, then a 10000 ms rain of 10 packets that each
 * fall for 2000 ms.
 */
data class RedPacketRainVM(
    // 红包单个下落的时长，单位：毫秒
    val downDuration: Long = 2000L,

    // 红包点击后消失的时长，单位：毫秒
    val clickDuration: Long = 600L,

    // 红包数量
    val redPacketTotal: Int = 10,

    // 红包雨的总时长，单位：毫秒
    val playDuration: Long = 10000L,

    // 上部图片url
    val topUrl: String? = "",

    // 下部图片url
    val bottomUrl: String? = "",

    // 倒计时时长，单位：毫秒
    val countDown: Long = 3000L,

    // 倒计时图片url
    val countDownUrl: String? = "",

    // 未点击红包图片url
    val unclickedUrl: String? = "",

    // 点击后红包图片url
    val clickedUrl: String? = "",

    // 保留弹窗图片url
    val retainPopUrl: String? = ""
)
