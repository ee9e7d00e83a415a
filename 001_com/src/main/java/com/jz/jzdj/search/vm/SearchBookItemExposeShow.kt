/*
 * Fills the parameter map of a search-result book show event with fixed action, block and element
 * type values, the current page source, and the item's id and position.
 */
package com.jz.jzdj.search.vm

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import app.search.model.SearchResultBookVM
internal class SearchBookItemExposeShow(private val item: SearchResultBookVM) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(map: ActionLogger.ActionParams) {
        map.putAny("action", "show")
        map.putAny("page",  PageSourceManager.getPageSourceOrDefault(""))
        map.putAny("block", "book_list")
        map.putAny("element_type", "book")
        map.putAny("element_id", item.id)
        // The item's traceIndex is sent as its position in the list.
        map.putAny("element_args-position", item.traceIndex)
    }
}
