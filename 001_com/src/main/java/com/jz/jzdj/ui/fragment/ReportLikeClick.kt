package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import ui.orZero
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportLikeClick(
    private val bean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportLikeClick(params)
    }

    private fun reportLikeClick(params: ActionLogger.ActionParams) {
        // is_like() is read when the params are built: 2 if liked, 1 if not. Whether this runs
        // before or after the like flips decides which is sent.
        params.put("status", if (bean.is_like()) 2 else 1)
        // Every id and number here passes through orZero.
        params.put("theater_id", bean.parent_id.orZero())
        params.put("theater_number", bean.num.orZero())
        params.put("action", "click")
        params.put("page", PageSourceManager.getPageSourceOrDefault(""))
        params.put("parent_element_type", "theater")
        params.put("parent_element_id", bean.parent_id.orZero())
        params.put("element_id", "like")
        params.put("element_args-theater_number", bean.num.orZero())
    }
}
