/*
 * Models one drama list item with display fields and a replaceable rank tag.
 */
package app.rank.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormal3cWithTopItemVM(
    val id: Int, // 剧集id
    val imgUrl: String?, // 剧集封面
    val title: String?, // 剧集标题
    val descrip: String?, // 描述
    val tagUrl: String?, // tag图片
    val watchNum: String?, // 浏览量
    val themeStr: String?, // 剧集标签
    val showId: String?,
    val isVipTheater: Boolean?,
    var rankDescBean: RankTagBean?
) {
    /**
     * Body properties are left out of equals and copy, so each copy gets its own new helper.
     */
    val exposeEventHelper = ExposeEventHelper(onlyOnce = true)

    /**
     * Stays -1 until a caller sets it, and copy resets it to -1.
     */
    var position = -1//item位置

}
