/*
 * Fills the parameters of a show event for one theater item in the search results. The item's id
 * goes in as both the element id and the theater id, next to its stat position and a fixed result
 * type of 0. The search keyword and last search source are read when invoked, not when built.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import report.ReportHelper
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

internal class ResultItemShowLog(
    private val model: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("show", "action")
        // The page type comes from the current page source, or an empty string when there is none.
        ReportHelper.putIdAndElementType(PageSourceManager.getPageSourceOrDefault(""), params, "page", "theater", "element_type")
        params.putParam(model.id, "element_id")
        params.putParam(model.id, "theater_id")
        params.putParam(model.statPosition, "position")
        params.putParam(0, "search_result_type")
        // A null keyword or null search source is logged as an empty string rather than left out.
        params.putParam(fragment.searchViewModel.searchKeyword.value ?: "", "page_args-word")
        params.putParam(SearchActivity.lastSearchSource ?: "", "search_source")
    }
}
