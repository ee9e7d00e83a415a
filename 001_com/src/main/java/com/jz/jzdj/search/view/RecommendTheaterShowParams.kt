/*
 * Builds the show analytics parameters for a recommended theater: the same keys as the recommended
 * click params, with action set to show and the theater id under both element_id and theater_id.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.SearchTheaterItem

/**
 * 推荐短剧曝光埋点参数
 */
internal class RecommendTheaterShowParams(
    private val model: SearchTheaterItem,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "show")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", model.theaterId())
        params.putAny("theater_id", model.theaterId())
        params.putAny("position", model.position())
        // A null keyword or search source is written as an empty string.
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
