package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.SearchItem

internal class ResultRvReportClickLambda(
    private val model: SearchItem,
    private val fragment: SearchResultTheaterFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(p1: ActionLogger.ActionParams) {
        // Must be built with a ResultItem; any other model fails this cast.
        val m = model as ResultItem
        p1.putAny("action", "click")
        p1.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        p1.putAny("element_type", "theater")
        p1.putAny("element_id", m.theater.id)
        p1.putAny("theater_id", m.theater.id)
        p1.putAny("position", m.theater.position)
        // A null keyword is reported as an empty string, and so is a null search source.
        p1.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value.orEmpty())
        p1.putAny("search_result_type", 0)
        p1.putAny("search_source", SearchActivity.searchSource.orEmpty())
    }

}
