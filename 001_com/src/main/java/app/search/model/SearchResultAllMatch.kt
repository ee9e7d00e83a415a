/*
 * Builds the display model for one search result row from a SearchResultItem through the
 * companion's create. It offers the same fields again under extra property and function aliases,
 * for callers that read them by other names. Unlike SearchResultVO, it also carries a mutable
 * collection flag.
 */
package app.search.model

import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.search.vm.SearchResultItem

data class SearchResultAllMatch(
    val id: String, // id
    val cover: String,
    val title: String, // 标题
    val tags: ArrayList<String>, // 题材，最多展示2个
    val intro: String, // 简介
    val playNum: String, // 播放次数
    val scoreNum: String,
    var isCollected: Boolean, // 是否追剧
    //位置(第几条结果)
    val statPosition: Int,
    val vipTagUrl: String?,
    val highLight: List<String>?,
    val isShowAiIcon: Boolean?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, and each instance,
     * including one made by copy, gets a fresh helper.
     */
    val exposeHelper = ExposeEventHelper()

    val theaterId get() = id
    fun theaterId() = id
    val position get() = statPosition
    fun position() = statPosition
    fun fromPageStr() = "page_search_result"
    val description get() = intro
    val score get() = scoreNum
    val subtitle get() = playNum
    val keywords get() = highLight
    val rating get() = vipTagUrl
    val collected get() = isCollected

    companion object SearchResultAllMatchFactory {
        /**
         * Maps a raw item and its zero-based index into a row: a null id, cover, title or
         * introduction becomes an empty string, and isShowAiIcon is always null.
         */
        fun create(item: SearchResultItem, index: Int): SearchResultAllMatch {
            val tag = arrayListOf<String>()
            item.classes?.forEach {
                // Keeps only the first two classes and stores null ones as empty strings, so
                // [null, "A", "B"] gives ["", "A"].
                if (tag.size < 2) {
                    tag.add(it ?: "")
                }
            }
            var vipTagUrl: String? = null
            item.tags?.forEach {
                val url = it?.picture
                // The last tag with a non-empty picture wins, so pictures ["x", null, "y"] give
                // "y"; with no such tag the value stays null.
                if (url.isNullOrEmpty().not()) {
                    vipTagUrl = url
                }
            }
            // statPosition is one-based: index 0 becomes 1.
            return SearchResultAllMatch(
                item.id ?: "",
                item.coverUrl ?: "",
                item.title ?: "",
                tag,
                item.introduction ?: "",
                item.pvStr,
                item.scoreStr,
                item.isCollect,
                index + 1,
                vipTagUrl,
                item.highLight,
                null,
            )
        }
    }
}
