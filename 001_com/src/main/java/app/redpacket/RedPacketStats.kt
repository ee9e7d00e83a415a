/*
 * Counts how many red packets in a list were clicked and logs that count.
 */
package app.redpacket

import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainPacketVM
import app.ui.logWarn

/**
 * 红包工具类
 */
object RedPacketStats {

    /**
     * 累加红包被点击次数
     */
    fun countClicked(redPacketBeans: List<RedPacketRainPacketVM>): Int {
        var clickNum = 0
        for (redPacket in redPacketBeans) {
            if (redPacket.clicked) {
                clickNum++
            }
        }
        // Logs under tag zdg, so an empty list logs size 0 and returns 0.
        logWarn("redPacketBeans:${redPacketBeans.size}-->clickNum:$clickNum", "zdg")
        return clickNum
    }
}
