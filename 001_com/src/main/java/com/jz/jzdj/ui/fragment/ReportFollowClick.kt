package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import app.analytics.EventFactory
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportFollowClick(
    private val bean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportFollowClick(params)
    }


    private fun reportFollowClick(params: ActionLogger.ActionParams) {
        // theater_id and parent_element_id both carry parent_id. theater_number and the element
        // arg both carry num.
        params.put("theater_id", bean.parent_id)
        params.put("theater_number", bean.num)
        params.put("action", "click")
        // The page is read from EventFactory when the params are built, not when this object is
        // created.
        params.put("page", PageSourceManager.getPageSourceOrDefault(""))
        params.put("parent_element_type", "theater")
        params.put("parent_element_id", bean.parent_id)
        params.put("element_id", "collect")
        params.put("element_args-theater_number", bean.num)
    }
}
