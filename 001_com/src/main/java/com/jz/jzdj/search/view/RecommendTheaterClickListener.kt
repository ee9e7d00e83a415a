/*
 * Handles a click on a recommended theater: it reads the holder's current item, reports a click
 * event from RecommendTheaterClickParams, and opens ShortVideoActivity2 with from type 16 rather
 * than the 15 used for search matches.
 */
package com.jz.jzdj.search.view

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.SearchTheaterItem
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * 推荐短剧点击监听
 */
internal class RecommendTheaterClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: SearchResultTheaterFragment
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // The item is read at click time, so a recycled holder yields the item it is bound to now;
        // any other model type makes the cast throw.
        val item = holder.getModel<Any?>() as SearchTheaterItem
        ActionLogger.reportClick("page_search_result_guess_like_theater_click",PageSourceManager.getPageSourceOrDefault(""),RecommendTheaterClickParams(item, fragment)
        )
        ShortVideoActivity2.start(
            theaterId = item.theaterId().toInt(),
            fromType = 16,
            params = ActionLogger.ActionParams().apply {
                putAny("search_source", SearchActivity.searchSource ?: "")
                putAny("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
            }
        )
    }
}
