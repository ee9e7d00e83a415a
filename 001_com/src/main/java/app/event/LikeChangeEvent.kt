package app.event

/**
 * 点赞状态发生改变事件
 */
data class LikeChangeEvent(
    /**
     * 视频(短剧)Id
     */
    var targetId: Int = 0,

    /**
     * 点赞数量
     */
    var num: Int = 0,

    /**
     * 是否点赞
     */
    var isLike: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; -1 default.
     */
    var position = -1

    /** Where the change was made (5: the collection page, 3: the video list, 4: the theater detail); readers resync unless it is their own. */
    var source: Int = 0

    companion object
}
