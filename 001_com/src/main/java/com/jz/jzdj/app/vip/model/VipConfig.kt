/*
 * Holds VIP gift limits, a theater count and a duration, plus three non-null tip strings.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipConfig(
    val vipGiftsTheaterCount: Int,
    val vipGiftsDurationLimit: Long,
    val vipCheckPointTips: String,//vip检测打点提示
    val vipNoAdTips: String,//vip免广提示
    val vipAllTips: String,//vip所有提示
)
