/*
 * Reports a play click event for a search match, with fields from MatchPlayClickParams, and then
 * opens ShortVideoActivity2 on its theater with from type 15.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.MatchModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * 播放按钮点击监听
 */
internal class MatchPlayClickListener(
    private val model: MatchModel,
    private val fragment: SearchResultTheaterFragment
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // Differs from MatchItemClickListener only in the event name and params class; the launch
        // uses the same from type and the same two params.
        ActionLogger.reportClick("page_search_result_play_click",PageSourceManager.getPageSourceOrDefault(""),MatchPlayClickParams(model, fragment)
        )
        ShortVideoActivity2.start(
            theaterId = model.theaterId().toInt(),
            fromType = 15,
            params = ActionLogger.ActionParams().apply {
                putAny("search_source", SearchActivity.searchSource ?: "")
                putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
            }
        )
    }
}
