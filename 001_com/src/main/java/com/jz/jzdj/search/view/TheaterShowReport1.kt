package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

/**
 * Show event for a direct search result. Its keys must stay in step with the SearchResultItem
 * click event in ResultItemCreator.
 */
internal class TheaterShowReport1(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putAny("action", "show")
        p1.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        p1.putAny("element_type", "theater")
        p1.putAny("element_id", item.theaterId)
        p1.putAny("theater_id", item.theaterId)
        p1.putAny("position", item.statPosition)
        p1.putAny("search_result_type", 0)
        p1.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        p1.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
