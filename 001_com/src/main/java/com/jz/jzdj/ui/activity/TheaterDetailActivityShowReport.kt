/*
 * Fills the show log for a book item on the detail page. It sets the same fields as
 * TheaterDetailActivityClickReport, except that the action is show rather than click.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger
import report.ReportHelper

/**
 * show日志上报
 */
class TheaterDetailActivityShowReport(private val activity: TheaterDetailActivity,
                 private val bean: TheaterBean
): (ActionLogger.ActionParams) -> Unit{
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("show", "action")
        it.putParam("page_ellatia_detail", "page")
        ReportHelper.putIdAndElementType(activity.theaterId, it, "page_args-theater_id", "book_operation", "element_type")
        // toString writes "null" for a null id or title.
        it.putParam(bean.c_bid.toString(), "element_id")
        it.putParam(bean.c_title.toString(), "element_args-banner_name")
    }
}
