/*
 * Reports a show event for one search result theater with the theater id, position, search word
 * and search source that the click events also carry. It takes no arguments and does nothing
 * besides this report, so the caller decides when to invoke it.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.search.item.SearchResultAllMatch

class BindAllMatchShow(private val item: SearchResultAllMatch, private val fragment: SearchResultTheaterFragment) :
    () -> Unit {
    override fun invoke() {
        ActionLogger.reportAction(
            "page_search_result_theater_show",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_SHOW
        ) { p ->
            p.putParam("show", "action")
            p.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            p.putParam("theater", "element_type")
            p.putParam(item.id, "element_id")
            p.putParam(item.id, "theater_id")
            p.putParam(item.statPosition, "position")
            // Always sends 1 as the search result type, the same value the click events send.
            p.putParam(1, "search_result_type")
            p.putParam(fragment.searchViewModel.emptyText.value ?: "", "page_args-word")
            p.putParam(SearchActivity.lastSearchSource ?: "", "search_source")
        }
    }
}
