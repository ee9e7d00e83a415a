package app.redpacket

/*
* 红包雨配置
* */
data class RedPacketRainVM(
    //下雨时间 ms
    val downDuration: Long = 2000,
    val clickDuration: Long = 600,
    //红包限制个数 个
    val redPacketTotal: Int = 10,
    val playDuration: Long = 10 * 1000,
    val topUrl: String? = "",
    val bottomUrl: String? = "",
    val countDown: Long = 3 * 1000,
    val countDownUrl: String? = "",
    val unclickedUrl: String? = "",
    // 已领取图片
    val clickedUrl: String? = "",
    val retainPopUrl: String? = "",
)
