/*
 * When invoked, reports that an ordinary theater result was shown. It sends nearly the same fields
 * as the recommended-theater tracker, under a different event name.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.SearchTheaterItem

internal class TheaterShowTracker(
    private val item: SearchTheaterItem,
    private val fragment: SearchResultTheaterFragment
) : () -> Unit {
    override fun invoke() {
        ActionLogger.reportShow("page_search_result_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "theater")
            putAny("element_id", item.theaterId)
            putAny("theater_id", item.theaterId)
            // Position is written only once here, with no element_args-position key.
            putAny("position", item.position())
            // search_result_type is always sent as 0 by this tracker.
            putAny("search_result_type", 0)
            putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
            putAny("search_source", SearchActivity.searchSource ?: "")
        }
    }
}
