/*
 * Display data for an all-match search result; isCollected is its only mutable field.
 */
package app.search.item

import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchResultAllMatch(
    val id: String,
    val cover: String,
    val title: String,
    val tags: ArrayList<String>,
    val intro: String,
    val playNum: String,
    val scoreNum: String,
    var isCollected: Boolean,
    val statPosition: Int,
    val vipTagUrl: String?,
    val highLight: List<String>?,
){
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
}
