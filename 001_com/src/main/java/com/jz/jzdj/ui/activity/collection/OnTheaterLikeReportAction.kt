/*
 * Fills click-event parameters for the like element on a theater, taken from the bean's parent_id
 * and num.
 */
package com.jz.jzdj.ui.activity.collection

import report.ReportHelper
import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

class OnTheaterLikeReportAction(private val bean: RecommendVideoBean) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.putParam(bean.parent_id, "theater_id")
        params.putParam(bean.num, "theater_number")
        params.putParam("click", "action")
        ReportHelper.putIdAndElementType(PageSourceManager.getPageSourceOrDefault(""), params, "page", "theater", "parent_element_type")
        // Unlike the collect action, parent_element_id and the element_args number are passed as
        // their raw values, not as strings.
        params.putParam(bean.parent_id, "parent_element_id")
        params.putParam("like", "element_id")
        params.putParam(bean.num, "element_args-theater_number")
    }
}
