package app.event

/**
 * 收藏或追剧状态发生改变事件
 */
data class FollowChangeEvent(
    /**
     * 视频(短剧)Id
     */
    var vId: Int = 0,
    /**
     * 是否收藏/追剧
     */
    var isFollow: Boolean = false


) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; -1 default.
     */
    var position: Int = -1

    companion object
}
