/*
 * Holds a top-style theater card's display fields, including its description and VIP flag, along
 * with replaceable rank tag data.
 */
package app.theater.tablist

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TheaterTopItemVM(
    val theaterId: Int,
    //封面地址
    val imgUrl: String?,
    //剧名
    val title: String?,
    //描述
    val descrip: String?,
    //标签
    val tagUrl: String?,
    //看点数量
    val watchNum: String?,
    //标签文案
    val themeStr: String?,
    val showId: String?,
    val isVipTheater: Boolean?,
    var rankDescBean: RankTagBean?,
    //是否展示AI图标
    val showAiIcon: Boolean?
) {
    /**
     * The helper reports only once. Being declared in the body, it is excluded from equals and
     * hashCode, and every copy gets a new helper.
     */
    val exposeHelper: ExposeEventHelper =
        ExposeEventHelper(onlyOnce = true)

    //在列表中的index
    var position = -1

    override fun toString(): String =
        "TabListNormal3cWithTopItemVM(id=$theaterId, imgUrl=$imgUrl, title=$title, descrip=$descrip, " +
            "tagUrl=$tagUrl, watchNum=$watchNum, themeStr=$themeStr, showId=$showId, " +
            "isVipTheater=$isVipTheater, rankDescBean=$rankDescBean, isShowAiIcon=$showAiIcon)"
}
