/*
 * Sets up click handling when a view holder of the search-result item layout is created, and does
 * nothing for other layouts. The click reads the model when it fires rather than at creation, so a
 * recycled holder acts on whatever item it shows now. Each click first sends a click report to
 * ActionLogger, then opens ShortVideoActivity2 for the theater. Direct results and recommended
 * theaters use different event names, from codes and extra parameters.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import searchmodel.RecommendTheaterItem
import searchmodel.SearchResultItem
import app.search.model.TipItem
import app.ui.setThrottledClickListener

private class ResultItemCreator(private val fragment: SearchResultTheaterFragment) :(BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // p2 is the view type, which is compared with the layout resource id, so only holders
        // built from layout_search_result_item get a listener.
        when (p2) {
            R.layout.layout_search_result_item -> {
                val binding = p1.getBinding<LayoutSearchResultItemBinding>()
                binding.clContent.setThrottledClickListener {
                    // Only these two model types react to a click; any other model bound to this
                    // layout does nothing.
                    when (val item = p1.getModel<TipItem>()) {
                        is SearchResultItem -> {
                            ActionLogger.reportClick(
                                "page_search_result_click_item",
                                PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "theater")
                                putAny("element_id", item.result.itemId)
                                putAny("theater_id", item.result.itemId)
                                putAny("position", item.result.statPosition)
                                // Keyword and search source fall back to an empty string when
                                // null, so these keys are always present in the report.
                                putAny("page_args-word", fragment.parentViewModel.searchKeyWord.value ?: "")
                                putAny("search_result_type", 0)
                                putAny("search_source", SearchActivity.searchSource ?: "")
                            }

                            // The report is sent before navigation, and the same itemId it logs is
                            // converted here to the Int theater id.
                            val theaterId = item.result.itemId.toInt()
                            val theaterName = item.result.title
                            ShortVideoActivity2.start(
                                theaterId = theaterId,
                                from = 15,
                                theaterTitle = theaterName, extraParams = ActionLogger.ActionParams().apply {
                                    // The extras carry the search source and keyword on to the
                                    // player screen, matching the values just reported.
                                    put("search_source", SearchActivity.searchSource ?: "")
                                    put(
                                        "page_args-word",
                                        fragment.parentViewModel.searchKeyWord.value ?: ""
                                    )
                                }
                            )

                        }

                        is RecommendTheaterItem -> {
                            // This event adds element_args-position alongside position and leaves
                            // out search_result_type.
                            ActionLogger.reportClick(
                                "page_search_result_recommend_theater_click",
                                PageSourceManager.getPageSourceOrDefault("")) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "theater")
                                putAny("element_id", item.result.itemId)
                                putAny("theater_id", item.result.itemId)
                                putAny("element_args-position", item.result.statPosition)
                                putAny("position", item.result.statPosition)
                                putAny("page_args-word", fragment.parentViewModel.searchKeyWord.value ?: "")
                                putAny("search_source", SearchActivity.searchSource ?: "")
                            }

                            val theaterId = item.result.itemId.toInt()
                            val theaterName = item.result.title
                            ShortVideoActivity2.start(
                                theaterId = theaterId,
                                from = 33,
                                theaterTitle = theaterName, extraParams = ActionLogger.ActionParams().apply {
                                    // Unlike the direct-result branch, the position is also passed
                                    // to the player, and the from code is 33 instead of 15.
                                    put("position", item.result.statPosition)
                                    put("search_source", SearchActivity.searchSource ?: "")
                                    put(
                                        "page_args-word",
                                        fragment.parentViewModel.searchKeyWord.value ?: ""
                                    )
                                }
                            )

                        }
                    }
                }
            }

        }
    }
}
