/*
 * Holds one theater card's display fields and its replaceable rank tag data.
 */
package app.theater.tablist

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TheaterItemVM(
    val theaterId: Int,
    //封面地址
    val imgUrl: String?,
    //剧名
    val title: String?,
    val numLabel: String?,
    //标签
    val tagUrl: String?,
    //看点数量
    val playNum: String?,
    //标签文案
    val themeStr: String?,
    val showId: String?,
    var rankDescBean: RankTagBean?,
    //是否展示AI图标
    val showAiIcon: Boolean?
) {
    /**
     * The helper reports only once. Because it is declared in the body, it is not part of equals
     * or hashCode, and each copy gets a fresh one.
     */
    val exposeHelper: ExposeEventHelper =
        ExposeEventHelper(onlyOnce = true)

    //在列表中的index
    var position = -1

    override fun toString(): String =
        "TabListNormalTheaterItemVM(id=$theaterId, imgUrl=$imgUrl, title=$title, numLabel=$numLabel, " +
            "tagUrl=$tagUrl, playNum=$playNum, themeStr=$themeStr, showId=$showId, " +
            "rankDescBean=$rankDescBean, isShowAiIcon=$showAiIcon)"
}
