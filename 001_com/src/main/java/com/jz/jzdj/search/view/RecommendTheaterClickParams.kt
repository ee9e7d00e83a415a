/*
 * Builds click analytics parameters for a recommended theater from a SearchTheaterItem, writing
 * its id as both element_id and theater_id, together with position, keyword and search source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.SearchTheaterItem

/**
 * 推荐短剧点击埋点参数
 */
internal class RecommendTheaterClickParams(
    private val model: SearchTheaterItem,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", model.theaterId())
        params.putAny("theater_id", model.theaterId())
        params.putAny("position", model.position())
        // Unlike the match params, no search_result_type is written; a null keyword or source
        // becomes an empty string.
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
