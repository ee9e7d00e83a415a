/*
 * Fills ActionLogger parameters for a theater show event with the same keys as the
 * recommended-theater click report. It adds element_args-position next to position and leaves out
 * search_result_type. The keyword and search source become empty strings when null.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

internal class TheaterShowReport2(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "show")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", item.theaterId)
        params.putAny("theater_id", item.theaterId)
        params.putAny("element_args-position", item.statPosition)
        params.putAny("position", item.statPosition)
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
