/*
 * Models one item of the top recommendation list, with display strings, VIP and AI flags, a
 * mutable collected flag and an exposure helper. Equality and hashing include isCollected but not
 * exposeHelper. Flipping isCollected therefore changes both the hash and equality with copies that
 * still hold the old value.
 */
package app.theater.tablist

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 顶部推荐recyclerview item
 */
class TopItem(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr:String?,
    val showId: String?,
    var isCollected:Boolean,
    val isVipTheater: Boolean?,
    val showAiIcon:Boolean?
) {
    /**
     * Each instance gets its own helper created with onlyOnce = true, and it is left out of
     * equals, hashCode and toString.
     */
    val exposeHelper = ExposeEventHelper(onlyOnce = true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopItem) return false

        if (id != other.id) return false
        if (imgUrl != other.imgUrl) return false
        if (title != other.title) return false
        if (descrip != other.descrip) return false
        if (tagUrl != other.tagUrl) return false
        if (watchNum != other.watchNum) return false
        if (themeStr != other.themeStr) return false
        if (showId != other.showId) return false
        if (isCollected != other.isCollected) return false
        if (isVipTheater != other.isVipTheater) return false
        if (showAiIcon != other.showAiIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id directly, which equals id.hashCode() for an Int.
        var result = id
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (descrip?.hashCode() ?: 0)
        result = 31 * result + (tagUrl?.hashCode() ?: 0)
        result = 31 * result + (watchNum?.hashCode() ?: 0)
        result = 31 * result + (themeStr?.hashCode() ?: 0)
        result = 31 * result + (showId?.hashCode() ?: 0)
        // True adds 1 and false adds 0, so two items that differ only here end with hashes 961
        // apart (1 × 31 × 31 from the two later steps), modulo Int wraparound.
        result = 31 * result + (if (isCollected) 1 else 0)
        result = 31 * result + (isVipTheater?.hashCode() ?: 0)
        result = 31 * result + (showAiIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels showAiIcon as isShowAiIcon in the output.
        return "TabListTopItemVM(id=$id, imgUrl=$imgUrl, title=$title, descrip=$descrip, tagUrl=$tagUrl, watchNum=$watchNum, themeStr=$themeStr, showId=$showId, isCollected=$isCollected, isVipTheater=$isVipTheater, isShowAiIcon=$showAiIcon)"
    }


}
