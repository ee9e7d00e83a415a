/*
 * Handles a tap on a search result card. It logs a click event with the theater id, list position,
 * search word and search source. It then opens the play detail screen for that theater and also
 * passes the search source and word to that screen as extra params.
 */
package com.jz.jzdj.search.view

import android.view.View
import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.search.item.SearchResultAllMatch

class BindAllMatchItemClick(private val item: SearchResultAllMatch, private val fragment: SearchResultTheaterFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        ActionLogger.reportAction(
            "page_search_result_click_item",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK
        ) { p ->
            p.putParam("click", "action")
            p.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            p.putParam("theater", "element_type")
            // putParam takes the value first and the key second, and item.id is sent under both
            // the element and theater keys.
            p.putParam(item.id, "element_id")
            p.putParam(item.id, "theater_id")
            p.putParam(item.statPosition, "position")
            // A null search word is sent as an empty string, as is a null search source below.
            p.putParam(fragment.searchViewModel.emptyText.value ?: "", "page_args-word")
            p.putParam(1, "search_result_type")
            p.putParam(SearchActivity.lastSearchSource ?: "", "search_source")
        }

        ShortVideoActivity2.RouteHelper.jumpToPlayDetail(
            item.id.toInt(), 15,
            item.title,
            extra = ActionLogger.ActionParams().apply {
                putParam(SearchActivity.lastSearchSource ?: "", "search_source")
            }.apply {
                putParam(fragment.searchViewModel.emptyText.value ?: "", "page_args-word")
            }
        )
    }
}
