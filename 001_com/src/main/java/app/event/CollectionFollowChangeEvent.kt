package app.event

/**
 * 收藏或追剧状态发生改变事件
 */
data class CollectionFollowChangeEvent(
    /**
     * 视频(短剧)Id
     */
    var vId: Int = 0,
    /**
     * 是否收藏/追剧
     */
    var isFollow: Boolean = false
)
