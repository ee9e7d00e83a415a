/*
 * Holds a coin amount paired with an optional ad record.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

import com.jz.jzdj.data.response.AdInfo

data class RedPacketRainCoinVM(
    val coinValue: Int,
    val adInfo : AdInfo?,
)
