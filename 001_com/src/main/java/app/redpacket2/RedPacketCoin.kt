/*
 * Pairs a red packet coin amount with optional ad info; toString prints it as RedPacketRainCoinVM.
 */
package app.redpacket2

import com.jz.jzdj.data.response.AdInfo

data class RedPacketCoin(
    val coinValue: Int,
    val adInfo: AdInfo?
) {
    override fun toString(): String {
        return "RedPacketRainCoinVM(coinValue=$coinValue, adInfo=$adInfo)"
    }
}
