/*
 * Fills click-report parameters for a recommended theater in search results: page source, theater
 * id, position, current keyword and search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.RecommendItem
import com.jz.jzdj.search.vm.SearchItem

internal class RecommendRvReportClickLambda(
    private val model: SearchItem,
    private val fragment: SearchResultTheaterFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        // The cast throws unless the model is a RecommendItem; ResultRvItemClickLambda builds this
        // only in its RecommendItem branch.
        val m = model as RecommendItem
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", m.theater.id)
        params.putAny("theater_id", m.theater.id)
        // Unlike the matched-result report, position is sent under two keys and no
        // search_result_type is added.
        params.putAny("element_args-position", m.theater.position)
        params.putAny("position", m.theater.position)
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value.orEmpty())
        params.putAny("search_source", SearchActivity.searchSource.orEmpty())
    }
}
