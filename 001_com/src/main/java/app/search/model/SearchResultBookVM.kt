/*
 * Mutable holder for one book search result row. Every field has a default, so the row can be
 * built empty and filled in later.
 */
package app.search.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchResultBookVM(
    //短剧ID
    var id: Int = 0, var cBidStr: String = "",
    //短剧封面
    var imgUrl: String? = null,
    //短剧名称
    var title: CharSequence? = null,
    //作者名称
    var authorNameStr: String? = null,
    //短剧简介
    var desc: CharSequence? = null,
    ///搜索结果位置（第几行）
    var traceIndex: Int = 0
) {
    /**
     * Starts null; because it is declared in the body, equals ignores it and copy leaves it null.
     */
    var exposeHelper: ExposeEventHelper? = null
}
