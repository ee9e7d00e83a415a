package app.event

/**
 * 点赞状态发生改变事件
 */
data class LikeChangeEvent(
    /**
     * 视频(短剧)Id
     */
    var vId: Int = 0,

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

    companion object
}
