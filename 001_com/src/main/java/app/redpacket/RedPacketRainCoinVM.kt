/*
 * Immutable pair of a coin amount and an optional ad, with data-class equality and copy.
 */
package app.redpacket

import com.jz.jzdj.data.response.AdInfo

data class RedPacketRainCoinVM(
    val coinValue: Int,
    val adInfo: AdInfo?
)
