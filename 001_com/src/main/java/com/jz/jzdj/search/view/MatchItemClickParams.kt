/*
 * Builds the click analytics parameters for a search match: fixed action, element type and result
 * type, the theater id under both element_id and theater_id, plus position, keyword and search
 * source.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.MatchModel

/**
 * 匹配项点击埋点参数
 */
internal class MatchItemClickParams(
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
        // A null keyword or source falls back to an empty string, so all nine keys are written.
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_result_type", 1)
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
