package com.jz.jzdj.app.player.barrage.data

/**
 * 发布弹幕结果
 */
data class SendBarrageResultData(
    val text: String?,
    val highlight: String?,
    val isShow: Boolean,
    val isCompleted: Boolean
)
