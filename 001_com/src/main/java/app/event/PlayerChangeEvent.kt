package app.event

/**
 * 播放页状态改变事件
 */
data class PlayerChangeEvent(
    var isPlayer: Boolean = false
)
