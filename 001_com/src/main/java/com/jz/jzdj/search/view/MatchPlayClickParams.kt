/*
 * Builds the parameters for the play click event: the same nine keys and values as the match item
 * click, with the theater id under both element_id and theater_id.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.MatchModel

/**
 * 播放按钮点击埋点参数
 */
internal class MatchPlayClickParams(
    private val model: MatchModel,
    private val fragment: SearchResultTheaterFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "theater")
        params.putAny("element_id", model.theaterId())
        params.putAny("theater_id", model.theaterId())
        params.putAny("position", model.position())
        // A null keyword or search source is written as an empty string rather than skipped.
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_result_type", 1)
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
