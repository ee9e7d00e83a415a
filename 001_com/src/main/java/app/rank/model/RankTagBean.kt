package app.rank.model

/**
 * Every field is non-null, so a bean always carries id, icons, text and color.
 */
data class RankTagBean(
    val rankId: String, // 榜单id
    val tagIcon: Int, // 榜单标签icon
    val textDesc: String, // 榜单描述
    val textColor: Int, // 文字颜色
    val tagMoreIcon: Int
)
