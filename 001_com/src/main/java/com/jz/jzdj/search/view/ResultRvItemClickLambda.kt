/*
 * Handles a tap on a search result row. It reads the model bound to the holder, reports a click
 * event, then opens ShortVideoActivity2 for that theater. Matched results and recommended theaters
 * use different event names, report builders and fromType values, and recommendations also pass
 * their position. Any other model type does nothing.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.vm.RecommendItem
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.SearchItem
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class ResultRvItemClickLambda(
    private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: SearchResultTheaterFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The model is read at click time, so a recycled holder opens the item it currently shows.
        val item = holder.getModel<SearchItem>()
        when (item) {
            is ResultItem -> {
                // The report is sent before the new screen is started.
                ActionLogger.reportClick(
                    "page_search_result_click_item",
                    PageSourceManager.getPageSourceOrDefault(""),
                    ResultRvReportClickLambda(item, fragment)
                )

                ShortVideoActivity2.start(
                    theaterId = item.theater.id.toInt(),
                    title = item.theater.title,
                    fromType = 15,
                    params = ActionLogger.ActionParams().apply {
                        // The opened screen receives the search source and current keyword, each
                        // replaced by an empty string when null.
                        putAny("search_source", SearchActivity.searchSource.orEmpty())
                        putAny("page_args-word", fragment.searchViewModel.searchKeyword.value.orEmpty())
                    }
                )
            }

            is RecommendItem -> {
                ActionLogger.reportClick(
                    "page_search_result_recommend_theater_click",
                    PageSourceManager.getPageSourceOrDefault(""),
                    RecommendRvReportClickLambda(item, fragment)
                )
                ShortVideoActivity2.start(
                    theaterId = item.theater.id.toInt(),
                    title = item.theater.title,
                    fromType = 33,
                    params = ActionLogger.ActionParams().apply {
                        // Only recommendations forward the theater's list position to the opened
                        // screen.
                        putAny("position", item.theater.position)
                        putAny("search_source", SearchActivity.searchSource.orEmpty())
                        putAny("page_args-word", fragment.searchViewModel.searchKeyword.value.orEmpty())
                    },
                )

            }
        }
    }
}
