/*
 * Handles a tap on a full-match result's play control. It first reports a
 * page_search_result_play_click event filled by AllMatchPlayReport. It then opens the short-video
 * screen for the theater with from-type 15, the same from-type as the detail tap.
 */
package com.jz.jzdj.search.view

import app.log.PageSourceManager
import android.view.View
import com.jz.jzdj.log.ActionLogger
import app.search.model.SearchResultAllMatch
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

class AllMatchPlayClick(
    private val item: SearchResultAllMatch,
private val fragment: SearchResultTheaterFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ActionLogger.reportClick(
            "page_search_result_play_click",
            PageSourceManager.getPageSourceOrDefault(""),
            AllMatchPlayReport(item, fragment)
        )

        ShortVideoActivity2.start(
            theaterId = item.theaterId.toInt(),
            fromType = 15,
            title = item.title,
            params = ActionLogger.ActionParams().apply {
                put("search_source", SearchActivity.searchSource ?: "")
                put("page_args-word", fragment.searchViewModel.searchKeyword.value ?: "")
            }
        )
    }
}
