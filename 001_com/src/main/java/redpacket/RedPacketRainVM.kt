package redpacket

/**
 * Defaults describe ten red packets over playDuration 10_000, after a countDown of 3_000. The icon
 * URLs default to empty rather than null.
 */
data class RedPacketRainVM(
    val downDuration: Long = 2000,
    val clickDuration: Long = 600,//点击区域显示时间
    val redPacketTotal: Int = 10,//红包数量
    val playDuration: Long = 10_000,//红包雨播放时长
    val topUrl: String? = "",//上方icon
    val bottomUrl: String? = "",//下方icon
    val countDown: Long = 3_000,//开始倒计时
    val countDownUrl: String? = "",//开始倒计时图标url
    val unclickedUrl: String? = "",//未点击icon
    val clickedUrl: String? = "",//点击后icon
    val retainPopUrl: String? = "",//挽留弹窗icon
)
