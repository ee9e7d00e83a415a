/*
 * Fills the back-click action log with the click action, the page source (an empty string when
 * none is known) and the theater id, then lets ReportHelper add the id and the back element type.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import report.ReportHelper

/**
 * 返回日志
 */
class TheaterDetailActivityBackClickReport(private val activity: TheaterDetailActivity): (ActionLogger.ActionParams) -> Unit{
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("click", "action")
        it.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        it.putParam(activity.theaterId, "theater_id")
        ReportHelper.putIdAndElementType(activity.theaterId, it, "page_theater_id", "back", "element_type")
    }
}
