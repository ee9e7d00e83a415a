/*
 * Mutable playback settings with defaults; ValueComparator orders instances by interval, which
 * starts at 10.
 */
package redpacket

class PlaybackConfig() {
    var startSpeed = 0f
    var endSpeed = 0f
    var showDuration = 2000L
    var fadeDuration = 600L
    var maxCount = 0
    var isLoop = false
    var isMute = false
    var title: String? = null
    var subtitle: String? = null
    var interval = 10L
    var delay = 100L
}
