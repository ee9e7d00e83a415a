package app.redpacket

import app.redpacket2.RedPacketRainSettings
import app.ui.logWarn

/**
 * 红包工具类
 */
object RedPacketStats {

    /**
     * 累加红包被点击次数
     */
    fun countClicked(redPacketBeans: List<RedPacketRainSettings>): Int {
        var clickNum = 0
        for (redPacket in redPacketBeans) {
            // Counts entries whose isEnabled is true. An empty list gives 0.
            if (redPacket.isEnabled) {
                clickNum++
            }
        }
        logWarn("redPacketBeans:${redPacketBeans.size}-->clickNum:$clickNum", "zdg")
        return clickNum
    }
}
