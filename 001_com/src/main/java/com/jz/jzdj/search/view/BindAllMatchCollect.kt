/*
 * Handles a tap on a search result's collect button by asking the result view model to follow or
 * unfollow the theater, then, on success, flipping item.isCollected and restyling
 * binding.tvCollect. The click is reported right after the request is launched, so it is logged
 * whatever the outcome of the request.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.log.PageSourceManager
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import kotlinx.coroutines.launch
import app.search.item.SearchResultAllMatch

class BindAllMatchCollect(
    private val fragment: SearchResultTheaterFragment,
    private val item: SearchResultAllMatch,
    private val binding: LayoutSearchResultMatchItemBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Runs in the fragment's lifecycle scope, so the request and the view update stop if that
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            // Asks for the opposite of the current flag, so a collected item requests an unfollow.
            val result = fragment.resultViewModel.followOrUnfollowTheater(item.id.toInt(), !item.isCollected)
            if (result.isSuccessful()) {
                // The flag changes only on success, so a failed request leaves both the item and
                // the button as they were.
                item.isCollected = !item.isCollected
                if (item.isCollected) {
                    binding.tvCollect.text = "已收藏"
                    binding.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
                } else {
                    binding.tvCollect.text = "加入收藏"
                    binding.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
                }
            }
        }


        ActionLogger.reportAction(
            "page_search_result_collect_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK
        ) { p ->
            p.putParam("click", "action")
            p.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            p.putParam("theater", "element_type")
            p.putParam(item.id, "element_id")
            p.putParam(item.id, "theater_id")
            p.putParam(item.statPosition, "position")
            p.putParam(fragment.searchViewModel.emptyText.value ?: "", "page_args-word")
            p.putParam(1, "search_result_type")
            p.putParam(SearchActivity.lastSearchSource ?: "", "search_source")
        }

    }
}
