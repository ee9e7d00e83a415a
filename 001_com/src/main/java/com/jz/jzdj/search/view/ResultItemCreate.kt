/*
 * Handles holder creation for search result rows. For the result item layout, it adds a debounced
 * click that first reports a click event and then opens the play detail screen. The runtime type
 * of the clicked item picks the branch: SearchDataItemVO sends page_search_result_click_item and
 * routes with 15, while SimilarDataItemVO sends the recommend-theater click and routes with 33
 * plus the position. Any other ResultItem type does nothing on click.
 */
package com.jz.jzdj.search.view

import app.ext.setOnClickDebounced
import app.log.PageSourceManager
import app.report.ReportArgs
import app.search.item.ResultItem
import app.search.item.SearchDataItemVO
import app.search.item.SimilarDataItemVO
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R

class ResultItemCreate(private val fragment: SearchResultTheaterFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        // Other view types are left without a click listener.
        if (viewType == R.layout.layout_search_result_item) {
            val binding = holder.getBinding<LayoutSearchResultItemBinding>()
            binding.clContent.setOnClickDebounced {
                // The item is cast at click time, so it always reflects the holder's current
                // binding. Data that is not a ResultItem would throw ClassCastException here.
                val item = holder._data as ResultItem
                if (item is SearchDataItemVO) {
                    ActionLogger.report(
                        "page_search_result_click_item",
                        PageSourceManager.getPageSourceOrDefault(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam("click", "action")
                        android.support.v4.media.d_2.t("", this, "page", "theater", "element_type")
                        putParam(item.data.id, "element_id")
                        putParam(item.data.id, "theater_id")
                        putParam(item.data.statPosition, "position")
                        // ReportArgs.putParams gets the report builder, the keyword (empty if
                        // null) and the value 0, alongside the keys page_args-word and
                        // search_result_type.
                        ReportArgs.putParams(
                            this,
                            fragment.searchViewModel.keyword.value ?: "",
                            "page_args-word",
                            0,
                            "search_result_type"
                        )
                        putParam(SearchActivity.lastSearchSource ?: "", "search_source")
                    }
                    // Navigation starts only after the click report has been queued in the same
                    // handler, so both happen on every click of a search hit.
                    ShortVideoActivity2.RouteHelper.jumpToPlayDetail(
                        item.data.id.toInt(),
                        15,
                        title = item.data.title,
                        actionParams = ActionLogger.ActionParams().apply {
                            putParam(SearchActivity.lastSearchSource ?: "", "search_source")
                            putParam(fragment.searchViewModel.keyword.value ?: "", "page_args-word")
                        }
                    )
                } else if (item is SimilarDataItemVO) {
                    ActionLogger.report(
                        "page_search_result_recommend_theater_click",
                        PageSourceManager.getPageSourceOrDefault(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putParam("click", "action")
                        android.support.v4.media.d_2.t("", this, "page", "theater", "element_type")
                        putParam(item.data.id, "element_id")
                        putParam(item.data.id, "theater_id")
                        // The same position is sent under both element_args-position and position.
                        putParam(item.data.statPosition, "element_args-position")
                        putParam(item.data.statPosition, "position")
                        putParam(fragment.searchViewModel.keyword.value ?: "", "page_args-word")
                        putParam(SearchActivity.lastSearchSource ?: "", "search_source")
                    }
                    // Unlike the direct-result branch, this route passes the item's position in
                    // its action params as well as the source and keyword.
                    ShortVideoActivity2.RouteHelper.jumpToPlayDetail(
                        item.data.id.toInt(),
                        33,
                        title = item.data.title,
                        actionParams = ActionLogger.ActionParams().apply {
                            putParam(item.data.statPosition, "position")
                            putParam(SearchActivity.lastSearchSource ?: "", "search_source")
                            putParam(fragment.searchViewModel.keyword.value ?: "", "page_args-word")
                        }
                    )
                }
            }
        }
    }
}
