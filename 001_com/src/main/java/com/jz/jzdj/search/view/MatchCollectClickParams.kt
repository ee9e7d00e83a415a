/*
 * Fills analytics parameters for a click on a search match, taking the theater id and position
 * from the match model, the keyword from the fragment's search view model and the source from
 * SearchActivity.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.MatchModel

/**
 * 收藏按钮点击埋点参数
 */
internal class MatchCollectClickParams(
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
        // A null keyword or source becomes an empty string, so each key is always written.
        params.putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
        params.putAny("search_result_type", 1)
        params.putAny("search_source", SearchActivity.searchSource ?: "")
    }
}
