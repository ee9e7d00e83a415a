/*
 * Fills the parameters for a click on a theater's like element, including a status taken from the
 * bean's current like state.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import app.ui.orZero
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportLikeClick(
    private val bean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportLikeClick(params)
    }

    private fun reportLikeClick(params: ActionLogger.ActionParams) {
        // The status is read when the params are built, so is_like true gives 2 and false gives 1.
        params.putAny("status", if (bean.is_like) 2 else 1)
        // Unlike the other click reports, each bean value here passes through orZero before it is
        // sent.
        params.putAny("theater_id", bean.parent_id.orZero)
        params.putAny("theater_number", bean.num.orZero)
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", bean.parent_id.orZero)
        params.putAny("element_id", "like")
        params.putAny("element_args-theater_number", bean.num.orZero)
    }
}
