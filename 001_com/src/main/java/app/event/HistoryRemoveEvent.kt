package app.event

/**
 * 观看历史移除事件
 */

data class HistoryRemoveEvent(
    /**
     * 视频(短剧)Id
     */
    var vId: Int = 0
)
