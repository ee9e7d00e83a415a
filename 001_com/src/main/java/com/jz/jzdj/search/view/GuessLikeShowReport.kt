/*
 * Fills the parameters of a guess-you-like show report. The keys match GuessLikeClickReport except
 * that action is "show": page source, element type, the theater id twice, the statistics position,
 * the keyword and the search source, with no search_result_type.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

class GuessLikeShowReport(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportShow: ActionLogger.ActionParams) {
        reportShow.apply {
            reportShow.putAny("action", "show")
            reportShow.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            reportShow.putAny("element_type", "theater")
            reportShow.putAny("element_id", item.theaterId)
            reportShow.putAny("theater_id", item.theaterId)
            reportShow.putAny("position", item.statPosition)
            // The keyword is read when the exposure fires and becomes an empty string when unset.
            val searchWord = fragment.searchViewModel.searchKeyword.value ?: ""
            reportShow.putAny("page_args-word", searchWord)
            reportShow.putAny("search_source", SearchActivity.searchSource ?: "")
        }
    }
}
