package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

/**
 * Show event for a recommended theater. It mirrors that click event: position goes under both keys
 * and search_result_type is omitted.
 */
internal class TheaterShowReport2(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putAny("action", "show")
        p1.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        p1.putAny("element_type", "theater")
        p1.putAny("element_id", item.theaterId)
        p1.putAny("theater_id", item.theaterId)
        p1.putAny("element_args-position", item.statPosition)
        p1.putAny("position", item.statPosition)
        p1.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        p1.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
