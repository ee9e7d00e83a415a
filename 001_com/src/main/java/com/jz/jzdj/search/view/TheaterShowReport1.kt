package com.jz.jzdj.search.view

import app.analytics.EventFactory
import app.analytics.EventParams2
import app.search.model.SearchResultVO

/**
 * Show event for a direct search result. Its keys must stay in step with the SearchResultItem
 * click event in ResultItemCreator.
 */
internal class TheaterShowReport1(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(p1: EventParams2.Builder2) {
        p1.put("action", "show")
        p1.put("page", EventFactory.createPageParam())
        p1.put("element_type", "theater")
        p1.put("element_id", item.itemId)
        p1.put("theater_id", item.itemId)
        p1.put("position", item.statPosition)
        p1.put("search_result_type", 0)
        p1.put("page_args-word", fragment.parentViewModel.searchKeyWord.value ?: "")
        p1.put("search_source", SearchActivity.searchSource ?: "")
    }
}
