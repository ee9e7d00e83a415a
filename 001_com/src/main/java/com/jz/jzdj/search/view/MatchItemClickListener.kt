/*
 * Handles a click on a search match by reporting a click event whose fields come from
 * MatchItemClickParams, then opening ShortVideoActivity2 on the match's theater with from type 15.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.MatchModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * 匹配项点击监听（除收藏按钮外）
 */
internal class MatchItemClickListener(
    private val model: MatchModel,
    private val fragment: SearchResultTheaterFragment
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        ActionLogger.reportClick("page_search_result_click_item",PageSourceManager.getPageSourceOrDefault(""),MatchItemClickParams(model, fragment)
        )
        // The report is made before the launch, and the player gets only the search source and
        // keyword, each defaulting to an empty string when null, not the full analytics set.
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
