package com.jz.jzdj.search.view

import app.analytics.EventFactory
import app.analytics.EventParams2
import app.search.model.SearchResultAllMatch

/**
 * Params for page_search_result_play_click, identical to AllMatchDetailReport. theater_id repeats
 * element_id, and a null search word or source becomes "".
 */
class AllMatchPlayReport(
    private val item: SearchResultAllMatch,
    private val fragment: SearchResultTheaterFragment
) : Function1<EventParams2.Builder2, Unit> {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.apply {
            put("action", "click")
            put("page", EventFactory.currentPage())
            put("element_type", "theater")
            put("element_id", item.itemId)
            put("theater_id", item.itemId)
            put("position", item.statPosition)
            val searchWord = fragment.parentViewModel.searchKeyWord.value ?: ""
            put("page_args-word", searchWord)
            put("search_result_type", 1)
            put("search_source", SearchActivity.searchSource ?: "")
        }
    }
}
