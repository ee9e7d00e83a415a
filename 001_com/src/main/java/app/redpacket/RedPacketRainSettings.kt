/*
 * Mutable red-packet-rain settings whose defaults are off, zero or null except for the four timing
 * values.
 */
package app.redpacket

class RedPacketRainSettings {
    var interval = 2L * 1000L

    var count = 0

    var hideDuration = 0f

    var showDuration = 600L

    var interval2: Long = 10L

    var visible = false
    var enabled = false
    var imageUrl: String? = null

    var linkUrl: String? = null

    var ratio = 0f

    var step: Long = 100L
}
