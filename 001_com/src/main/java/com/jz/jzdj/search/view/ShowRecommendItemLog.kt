/*
 * Fills the parameters of a show event for one recommended theater in the search results. It
 * records the same fields as the plain result log, except that it writes no result type.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import report.ReportHelper
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO

internal class ShowRecommendItemLog(
    private val model: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("show", "action")
        ReportHelper.putIdAndElementType(PageSourceManager.getPageSourceOrDefault(""), params, "page", "theater", "element_type")
        params.putParam(model.id, "element_id")
        params.putParam(model.id, "theater_id")
        // The same stat position is written under two keys, so readers of either key get the
        // value.
        params.putParam(model.statPosition, "element_args-position")
        params.putParam(model.statPosition, "position")
        // The keyword and search source are read at call time, and a null value becomes an empty
        // string.
        params.putParam(fragment.searchViewModel.searchKeyword.value ?: "", "page_args-word")
        params.putParam(SearchActivity.lastSearchSource ?: "", "search_source")
    }
}
