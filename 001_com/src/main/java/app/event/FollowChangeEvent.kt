package app.event

/**
 * 收藏或追剧状态发生改变事件
 */
data class FollowChangeEvent(
    /**
     * 视频(短剧)Id
     */
    var targetId: Int = 0,
    /**
     * 是否收藏/追剧
     */
    var isFollow: Boolean = false


) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; -1 default.
     */
    var position: Int = -1

    /** Where the change was made (5: the collection page, 3: the video list, 4: the theater detail); readers resync unless it is their own. */
    var source: Int = 0

    companion object
}
