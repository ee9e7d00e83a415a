/*
 * Fills the parameters for a click on a theater's collect element, using the bean's parent_id and
 * num and the current page source.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportFollowClick(
    private val bean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportFollowClick(params)
    }


    private fun reportFollowClick(params: ActionLogger.ActionParams) {
        // parent_id is sent under both theater_id and parent_element_id, and num under both
        // theater_number and element_args-theater_number, so a change to one field affects two
        // keys.
        params.putAny("theater_id", bean.parent_id)
        params.putAny("theater_number", bean.num)
        params.putAny("action", "click")
        // The page is read from PageSourceManager when the params are built, not when this object is
        // created.
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", bean.parent_id)
        params.putAny("element_id", "collect")
        params.putAny("element_args-theater_number", bean.num)
    }
}
