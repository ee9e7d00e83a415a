package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.RecommendItem
import com.jz.jzdj.search.vm.SearchItem

internal class RecommendRvReportClickLambda(
    private val model: SearchItem,
    private val fragment: SearchResultTheaterFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(p1: ActionLogger.ActionParams) {
        // Must be built with a RecommendItem; any other model fails this cast.
        val m = model as RecommendItem
        p1.putAny("action", "click")
        p1.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        p1.putAny("element_type", "theater")
        p1.putAny("element_id", m.theater.id)
        p1.putAny("theater_id", m.theater.id)
        // Position is sent under both element_args-position and position. Unlike result clicks, no
        // search_result_type is added.
        p1.putAny("element_args-position", m.theater.position)
        p1.putAny("position", m.theater.position)
        p1.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value.orEmpty())
        p1.putAny("search_source", SearchActivity.searchSource.orEmpty())
    }
}
