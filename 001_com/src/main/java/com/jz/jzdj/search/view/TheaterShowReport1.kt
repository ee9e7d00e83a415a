/*
 * Fills an ActionLogger parameter map for a theater show event, using one captured SearchResultVO
 * and the fragment. The keyword is read from the fragment's searchViewModel only when the params
 * are filled, and both it and the search source become empty strings when null.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

internal class TheaterShowReport1(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "show")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", item.theaterId)
        params.putAny("theater_id", item.theaterId)
        params.putAny("position", item.statPosition)
        params.putAny("search_result_type", 0)
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
