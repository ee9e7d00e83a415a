/*
 * Holds VIP gift settings as a theater count and a duration limit.
 */
package com.jz.jzdj.app.vip.model

data class VipGiftsConfig(
    val vipGiftsTheaterCount: Int, //剧集数
    val vipGiftsDurationLimit: Long //剧集时长限制
)
