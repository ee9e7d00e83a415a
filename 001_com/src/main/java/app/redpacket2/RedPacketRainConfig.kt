/*
 * Immutable red packet rain setup: fall and click timings, packet count, play length, countdown
 * and the image and popup URLs, all defaulted so callers may pass only some values.
 */
package app.redpacket2

data class RedPacketRainConfig(
    val downDuration: Long = 2000,
    val clickDuration: Long = 600,
    val redPacketTotal: Int = 10,
    val playDuration: Long = 10_000,
    val topUrl: String? = "",
    val bottomUrl: String? = "",
    //红包雨倒计时
    val countDown:Long = 3000,
    //红包雨倒计时
    val countDownUrl:String? = "",
    //未点击弹框
    val unclickedUrl:String? = "",
    //点击弹框
    val clickedUrl:String? = "",
    //挽留弹框
    val retainPopUrl:String? = ""
) {
    /**
     * The printed label is RedPacketRainVM, not the class name.
     */
    override fun toString(): String {
        return "RedPacketRainVM(downDuration=$downDuration, clickDuration=$clickDuration, redPacketTotal=$redPacketTotal, playDuration=$playDuration, topUrl=$topUrl, bottomUrl=$bottomUrl, countDown=$countDown, countDownUrl=$countDownUrl, unclickedUrl=$unclickedUrl, clickedUrl=$clickedUrl, retainPopUrl=$retainPopUrl)"
    }
}
