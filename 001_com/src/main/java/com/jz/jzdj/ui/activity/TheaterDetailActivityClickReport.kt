/*
 * Fills the click log for a book item on the detail page with a fixed page name, the theater id
 * and the book_operation element type, plus the clicked bean's c_bid and c_title.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.ActionLogger
import report.ReportHelper

/**
 * 点击日志上报
 */
class TheaterDetailActivityClickReport(private val activity: TheaterDetailActivity,
                 private val bean: TheaterBean
): (ActionLogger.ActionParams) -> Unit{
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("click", "action")
        it.putParam("page_ellatia_detail", "page")
        ReportHelper.putIdAndElementType(activity.theaterId, it, "page_args-theater_id", "book_operation", "element_type")
        // toString turns a null field into the text "null" rather than leaving it out.
        it.putParam(bean.c_bid.toString(), "element_id")
        it.putParam(bean.c_title.toString(), "element_args-banner_name")
    }
}
