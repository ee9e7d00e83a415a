/*
 * Display data for a normal search result. The nested mapper builds it from a raw SearchResultItem
 * and puts empty strings in place of null text fields.
 */
package app.search.item

import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.search.vm.SearchResultItem
import com.jz.jzdj.search.vm.VipTag

data class SearchResultVO(
    val id: String,
    val cover: String,
    val title: String,
    val tags: ArrayList<String>,
    val intro: String,
    val playNum: String,
    val scoreNum: String,
    val statPosition: Int,
    val vipTagUrl: String?,//vip 的角标
    val highLight: List<String>?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and each instance gets
     * its own helper.
     */
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()

    object SearchResultMapper {

        fun fromSearchResult(
            item: SearchResultItem,
            index: Int
        ): SearchResultVO {
            // Keeps at most the first two entries of c, and a null entry becomes an empty string.
            val tags = ArrayList<String>()
            item.c?.forEach { e ->
                if (tags.size < 2) {
                    tags.add(e ?: "")
                }
            }
            // 取出vip标志
            var vip: String? = null
            // The last tag with a non-empty e wins. vip stays null when no tag has one.
            item.m?.forEach { it: VipTag? ->
                val e = it?.e
                if (e != null && e.isNotEmpty()) {
                    vip = e
                }
            }
            // statPosition is one-based, so index 0 gives 1.
            return SearchResultVO(
                item.a ?: "",
                item.e ?: "",
                item.b ?: "",
                tags,
                item.d ?: "",
                item.j,
                item.g,
                index + 1,
                if (vip.isNullOrEmpty()) null else vip,
                item.n,
            )
        }
    }
}
