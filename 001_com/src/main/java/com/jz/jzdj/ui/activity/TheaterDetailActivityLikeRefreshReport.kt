/*
 * Fills the log for the recommendation refresh button with the click action, the fixed detail page
 * name and the theater id, using the change_recommand element type.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import report.ReportHelper

/**
 * 换一换
 */
class TheaterDetailActivityLikeRefreshReport(private val activity: TheaterDetailActivity): (ActionLogger.ActionParams) -> Unit{
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("click", "action")
        it.putParam("page_ellatia_detail", "page")
        ReportHelper.putIdAndElementType(activity.theaterId, it, "page_args-theater_id", "change_recommand", "element_type")
    }
}
