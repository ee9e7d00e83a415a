/*
 * Models one theater list item with display fields and a replaceable rank tag; the helper and
 * position declared in the body stay out of equals, and copy resets position to -1.
 */
package app.rank.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormalTheaterItemVM(
    val id: Int, // 剧集id
    val imgUrl: String?, // 剧集封面
    val title: String?, // 剧集标题
    val numLabel: String?, // 剧集标签
    val tagUrl: String?, // 剧集标签图片
    val playNum: String?, // 播放量
    val themeStr: String?, // 剧集主题
    val showId: String?,
    var rankDescBean: RankTagBean?
) {
    val exposeEventHelper = ExposeEventHelper(onlyOnce = true)

    var position = -1//item位置
}
