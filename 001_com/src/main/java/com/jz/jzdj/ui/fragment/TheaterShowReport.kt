/*
 * Fills a "show" action log for the theater-end picture element from the given bean. The bean's
 * parent_id serves as both the theater and parent element id, and its num fills both episode
 * fields.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

private class TheaterShowReport(
    private val bean: RecommendVideoBean
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.apply {
            params.putAny("theater_id", bean.parent_id)
            params.putAny("theater_number", bean.num)
            params.putAny("action", "show")
            // The page value comes from PageSourceManager, with an empty default.
            params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            params.putAny("parent_element_type", "theater")
            params.putAny("parent_element_id", bean.parent_id)
            params.putAny("element_id", "theater_end_picture")
            params.putAny("parent_theater_number", bean.num)
        }
    }
}
