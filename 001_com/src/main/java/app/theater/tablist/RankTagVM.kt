/*
 * Holds a tag title and a mutable flag marking the last tag.
 */
package app.theater.tablist

data class RankTagVM(
    //标题文本
    val title: String,
    //是否最后一个
    var isLast: Boolean
) {
    override fun toString(): String =
        "AllRankTagVM(title=$title, isLast=$isLast)"
}
