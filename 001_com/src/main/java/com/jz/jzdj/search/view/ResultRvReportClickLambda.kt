/*
 * Fills click-report parameters for a matched theater in search results: page source, theater id,
 * position, current keyword and search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.SearchItem

internal class ResultRvReportClickLambda(
    private val model: SearchItem,
    private val fragment: SearchResultTheaterFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        // The cast throws unless the model is a ResultItem; ResultRvItemClickLambda builds this
        // only in its ResultItem branch.
        val m = model as ResultItem
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", m.theater.id)
        params.putAny("theater_id", m.theater.id)
        params.putAny("position", m.theater.position)
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value.orEmpty())
        // Unlike the recommendation report, this sends search_result_type 0 and writes position
        // only once.
        params.putAny("search_result_type", 0)
        params.putAny("search_source", SearchActivity.searchSource.orEmpty())
    }

}
