/*
 * Represents one card in a two-column staggered list, carrying a theater's display strings plus an
 * exposure helper and a mutable position. Equality and hashing cover every constructor value but
 * neither exposeHelper nor position. Two items built from the same data therefore compare equal
 * even when their exposure state or position differ.
 */
package app.theater.tablist

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 双列瀑布流item
 */
class StaggeredTheaterItem(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val desc: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val collectNum: String?,
    val ranklistStr:String?,
    val heatValueStr:String?,
    val scoreStr:String?,
    val waitUpdateNumStr:String?,
    val showId: String?,
    val showAiIcon: Boolean?
) {
    /**
     * Each instance gets its own helper created with onlyOnce = true; since equals ignores it, an
     * equal copy of an item still carries a separate, new helper.
     */
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
    /**
     * -1 means no position has been assigned; nothing in this class sets it, and equals and
     * hashCode ignore it.
     */
    var position: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaggeredTheaterItem) return false

        if (id != other.id) return false
        if (imgUrl != other.imgUrl) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (numLabel != other.numLabel) return false
        if (tagUrl != other.tagUrl) return false
        if (playNum != other.playNum) return false
        if (collectNum != other.collectNum) return false
        if (ranklistStr != other.ranklistStr) return false
        if (heatValueStr != other.heatValueStr) return false
        if (scoreStr != other.scoreStr) return false
        if (waitUpdateNumStr != other.waitUpdateNumStr) return false
        if (showId != other.showId) return false
        if (showAiIcon != other.showAiIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over all constructor values in declaration order; null
        // fields add 0, so the hash stays consistent with equals.
        var result = id.hashCode()
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (numLabel?.hashCode() ?: 0)
        result = 31 * result + (tagUrl?.hashCode() ?: 0)
        result = 31 * result + (playNum?.hashCode() ?: 0)
        result = 31 * result + (collectNum?.hashCode() ?: 0)
        result = 31 * result + (ranklistStr?.hashCode() ?: 0)
        result = 31 * result + (heatValueStr?.hashCode() ?: 0)
        result = 31 * result + (scoreStr?.hashCode() ?: 0)
        result = 31 * result + (waitUpdateNumStr?.hashCode() ?: 0)
        result = 31 * result + (showId?.hashCode() ?: 0)
        result = 31 * result + (showAiIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output is prefixed TabListStaggeredTheaterItemVM and labels showAiIcon as
        // isShowAiIcon, which matters when searching logs.
        return "TabListStaggeredTheaterItemVM(id=$id, imgUrl=$imgUrl, title=$title, desc=$desc, numLabel=$numLabel, tagUrl=$tagUrl, playNum=$playNum, collectNum=$collectNum, ranklistStr=$ranklistStr, heatValueStr=$heatValueStr, scoreStr=$scoreStr, waitUpdateNumStr=$waitUpdateNumStr, showId=$showId, isShowAiIcon=$showAiIcon)"
    }


}
