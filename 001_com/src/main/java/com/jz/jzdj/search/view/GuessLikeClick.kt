/*
 * Handles a tap on a guess-you-like row. It reports a page_search_result_guess_like_theater_click
 * event filled by GuessLikeClickReport, then opens the short-video screen for that theater with
 * from-type 16, which separates these launches from full-match taps.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import android.view.View
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultVO
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

class GuessLikeClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: SearchResultTheaterFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The model is read from the holder at tap time, so a recycled holder reports and opens
        // whichever item it shows now.
        val item = holder.getModel<SearchResultVO>()

        ActionLogger.reportClick(
            "page_search_result_guess_like_theater_click",
            PageSourceManager.getPageSourceOrDefault(""),
            GuessLikeClickReport(item, fragment)
        )

        ShortVideoActivity2.start(
            theaterId = item.theaterId.toInt(),
            fromType = 16,
            title = item.title,
            params = ActionLogger.ActionParams().apply {
                put("search_source", SearchActivity.searchSource ?: "")
                put("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
            }
        )
    }
}
