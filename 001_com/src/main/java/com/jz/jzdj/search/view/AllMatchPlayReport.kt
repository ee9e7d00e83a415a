/*
 * Fills the parameters for the play click event of a full-match theater result. The keys and
 * values match the detail report: action, page source, element type, the theater id twice, the
 * statistics position, the search keyword, search_result_type 1 and the search source.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultAllMatch

class AllMatchPlayReport(
    private val item: SearchResultAllMatch,
    private val fragment: SearchResultTheaterFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.apply {
            reportClick.putAny("action", "click")
            reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            reportClick.putAny("element_type", "theater")
            reportClick.putAny("element_id", item.theaterId)
            reportClick.putAny("theater_id", item.theaterId)
            reportClick.putAny("position", item.statPosition)
            // When no keyword has been set yet, it is sent as an empty string rather than left
            // out.
            val searchWord = fragment.searchViewModel.searchKeyword.value ?: ""
            reportClick.putAny("page_args-word", searchWord)
            reportClick.putAny("search_result_type", 1)
            // An empty string also replaces a null search source, so every report has the same set
            // of keys.
            reportClick.putAny("search_source", SearchActivity.searchSource ?: "")
        }
    }
}
