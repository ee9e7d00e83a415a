/*
 * Reports the show event for a theater in the search results. ResultItemShowLog fills the event's
 * parameters from the item and the fragment.
 */
package com.jz.jzdj.search.view

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager
import app.search.model.SearchResultVO

internal class ShowTheaterLogAction(
    private val model: SearchResultVO,
    private val fragment: SearchResultTheaterFragment
) : () -> Unit {
    override fun invoke() {
        // The source page is looked up on each call, and an empty string stands in when none is
        // set.
        val sourcePage = PageSourceManager.getPageSourceOrDefault("")
        ActionLogger.reportAction(
            "page_search_result_theater_show",
            sourcePage,
            ActionType.EVENT_TYPE_SHOW,
            ResultItemShowLog(model, fragment)
        )
    }
}
