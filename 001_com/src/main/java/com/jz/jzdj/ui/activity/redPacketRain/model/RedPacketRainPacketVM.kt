/*
 * Holds mutable state for one falling red packet: its position, rotation, speed, click and
 * dismissal flags, image URLs, and timings for falling, click fade and spawning.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

/**
 * Every field is a mutable var with a default, so a new instance starts unclicked and not
 * dismissed.
 */
class RedPacketRainPacketVM {
    //红包X轴坐标
    var positionX = 0

    //旋转角度
    var rotation = 0f

    //红包下落速度
    var fallSpeed = 0f

    //红包是否被点击
    var clicked = false

    //是否注销，默认为false
    var dismissed = false

    //正常图片地址
    var normalImageUrl: String? = null

    //点击图片地址
    var clickedImageUrl: String? = null

    // 红包的下落时长，单位：毫秒
    var fallDuration: Long = 2000L

    // 红包的点击消失时长，单位：毫秒
    var clickDuration: Long = 600L

    // 生成红包的间隔时长最小值，单位：毫秒
    var spawnIntervalMin: Long = 10L

    // 生成红包的间隔时长最大值，单位：毫秒
    var spawnIntervalMax: Long = 100L
}
