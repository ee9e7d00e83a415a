package com.jz.jzdj.search.view

import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.log.PageSource
import com.jz.jzdj.search.vm.SearchTheaterItem

/**
 * Fired each time a theater card is reported shown. The page is read when the event fires, not
 * when the tracker is built.
 */
internal class TheaterShowTracker(
    private val item: SearchTheaterItem,
    private val fragment: SearchResultTheaterFragment
) : () -> Unit {
    override fun invoke() {
        EventLogger.instance.trackShow("page_search_result_theater_show", PageSource.instance.currentPage()) {
            putAny("action", "show")
            putAny("page", PageSource.instance.currentPage())
            putAny("element_type", "theater")
            putAny("element_id", item.describe())
            putAny("theater_id", item.describe())
            putAny("position", item.position())
            putAny("search_result_type", 0)
            // A null search word or search source is logged as an empty string, so both keys are
            // always present.
            putAny("page_args-word", fragment.searchViewModelOf().searchWord().value ?: "")
            putAny("search_source", SearchActivity.searchSource() ?: "")
        }
    }
}
