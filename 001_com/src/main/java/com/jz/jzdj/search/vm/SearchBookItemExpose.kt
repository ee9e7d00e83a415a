package com.jz.jzdj.search.vm

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import app.search.model.SearchResultBookVM
/**
 * Reports the show event of a book item in the search results when it is exposed.
 */
internal class SearchBookItemExpose(private val item: SearchResultBookVM) : Function0<Unit> {
    /**
     * The event parameters are filled by SearchBookItemExposeShow when this exposure fires.
     */
    override fun invoke() {
        ActionLogger.reportShow("page_search_result-book_list-book-show", PageSourceManager.getPageSourceOrDefault(""),SearchBookItemExposeShow(item))
    }
}
