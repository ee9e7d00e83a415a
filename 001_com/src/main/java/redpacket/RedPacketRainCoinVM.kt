/*
 * Pairs a coin amount with optional ad information for a red packet rain.
 */
package redpacket

import com.jz.jzdj.data.response.AdInfo

data class RedPacketRainCoinVM(
    val coinValue: Int,
    val adInfo: AdInfo?,
)
