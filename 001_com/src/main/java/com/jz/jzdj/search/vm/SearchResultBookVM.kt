/*
 * Models one book row in the search results and builds its show-exposure reporter, which sends the
 * row's id and list position under the current page source.
 */
package com.jz.jzdj.search.vm

import app.log.PageSourceManager
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchResultBookVM(
    val id: Int,
    val cBidStr: String,
    val imgUrl: String?,
    val title: CharSequence?,
    val authorNameStr: String?,
    val desc: CharSequence?,
    val traceIndex: Int
) {
    // Reports the book-show event once the item is exposed.
    val expose: ExposeEventHelper = ExposeEventHelper {
        // The page source is looked up when this lambda runs, not when the row object is
        // constructed.
        LogReporter.reportShow(
            "page_search_result-book_list-book-show",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            put("action", "show")
            put("page", PageSourceManager.getPageSourceOrDefault(""))
            put("block", "book_list")
            put("element_type", "book")
            // Both id and traceIndex come from this row, so each exposed book reports its own
            // identity and position in the list.
            put("element_id", id)
            put("element_args-position", traceIndex)
        }
    }
}
