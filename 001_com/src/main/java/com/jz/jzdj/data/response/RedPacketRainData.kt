/*
 * Holds the count and image strings for a red packet rain popup; only redCount has a default, so
 * each image field must be passed, though any may be null.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepMembers

@KeepMembers
@RuntimeTypeMarker
data class RedPacketRainData(
    /**
     * 红包数量
     */
    val redCount: Int = 0,
    /**
     * 倒计时背景
     */
    val countdownImg: String?,
    /**
     * 弹窗背景上/下
     */
    val backgroundTopImg: String?,
    val backgroundBottomImg: String?,
    /**
     * 红包未点击
     */
    val unclickedImg: String?,
    /**
     * 红包已点击
     */
    val clickedImg: String?,
    /**
     * 挽留背景
     */
    val retainPopImg: String?
)
