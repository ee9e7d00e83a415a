/*
 * When invoked, reports through ActionLogger that a recommended theater was shown in search
 * results. It attaches the item's theater id and position, the current search keyword and the
 * activity-wide search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.SearchTheaterItem

internal class RecommendTheaterShowTracker(
    private val item: SearchTheaterItem,
    private val fragment: SearchResultTheaterFragment
) : () -> Unit {
    override fun invoke() {
        ActionLogger.reportShow("page_search_result_recommend_theater_show", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "show")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "theater")
            // The theater id goes under two keys, and the position likewise goes under two keys
            // below.
            putAny("element_id", item.theaterId)
            putAny("theater_id", item.theaterId)
            putAny("element_args-position", item.position())
            putAny("position", item.position())
            // A null keyword or null search source is sent as an empty string.
            putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
            putAny("search_source", SearchActivity.searchSource ?: "")
        }
    }
}
