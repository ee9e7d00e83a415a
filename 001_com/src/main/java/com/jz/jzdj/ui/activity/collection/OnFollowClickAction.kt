/*
 * Fills click-event parameters for the collect element on a theater. The bean's parent_id and num
 * are sent as theater_id and theater_number.
 */
package com.jz.jzdj.ui.activity.collection

import report.ReportHelper
import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

class OnFollowClickAction(private val bean: RecommendVideoBean) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.putParam(bean.parent_id, "theater_id")
        params.putParam(bean.num, "theater_number")
        params.putParam("click", "action")
        // ReportHelper receives the page source, which defaults to an empty string, with the page
        // key and the theater / parent_element_type pair.
        ReportHelper.putIdAndElementType(PageSourceManager.getPageSourceOrDefault(""), params, "page", "theater", "parent_element_type")
        // In this action the parent id and the number are sent as strings.
        params.putParam(bean.parent_id.toString(), "parent_element_id")
        params.putParam("collect", "element_id")
        params.putParam(bean.num.toString(), "element_args-theater_number")
    }
}
