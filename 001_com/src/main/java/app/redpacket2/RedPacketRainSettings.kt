/*
 * Mutable red packet rain state with flags, images, timings, speeds and a count; redPacketTotal
 * here is Long, unlike the Int in RedPacketRainConfig.
 */
package app.redpacket2

/**
 * 红包雨
 */
class RedPacketRainSettings {
    var enabled: Boolean = false
    var paused:Boolean = false
    var imageUrl: String? = null
    var bottomImageUrl: String? = null
    var downDuration: Long = 2000
    var clickDuration: Long = 600
    var redPacketTotal: Long = 10
    var rewardStep: Long = 100
    var maxSpeed: Float = 0f
    var speed: Float = 0f
    var count: Int = 0
}
