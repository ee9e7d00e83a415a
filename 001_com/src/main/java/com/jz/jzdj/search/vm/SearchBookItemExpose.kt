package com.jz.jzdj.search.vm

import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.log.PageSource

/**
 * Reports the show event of a book item in the search results when it is exposed.
 */
internal class SearchBookItemExpose(private val item: SearchResultBookVM) : Function0<Unit> {
    /**
     * The event parameters are filled by SearchBookItemExposeShow when this exposure fires.
     */
    override fun invoke() {
        EventLogger.instance.reportShow("page_search_result-book_list-book-show", PageSource.instance.currentPage(),SearchBookItemExposeShow(item))
    }
}
