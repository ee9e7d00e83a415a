package com.jz.jzdj.search.view

import app.analytics.EventFactory
import app.analytics.EventParams2
import app.search.model.SearchResultVO

/**
 * Mirrors GuessLikeClickReport but with action "show". search_result_type is not sent, and a
 * missing word or source becomes "".
 */
class GuessLikeShowReport(
    private val item: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : Function1<EventParams2.Builder2, Unit> {
    override fun invoke(reportShow: EventParams2.Builder2) {
        reportShow.apply {
            put("action", "show")
            put("page", EventFactory.currentPage())
            put("element_type", "theater")
            put("element_id", item.itemId)
            put("theater_id", item.itemId)
            put("position", item.statPosition)
            val searchWord = fragment.parentViewModel.searchKeyWord.value ?: ""
            put("page_args-word", searchWord)
            put("search_source", SearchActivity.searchSource ?: "")
        }
    }
}
