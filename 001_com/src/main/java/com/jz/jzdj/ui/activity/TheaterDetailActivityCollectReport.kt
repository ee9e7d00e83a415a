/*
 * Fills the collect-click log with the click action, the page source (empty when unknown) and the
 * theater id, and marks the element type as collect through ReportHelper.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import report.ReportHelper

/**
 * 收藏事件上报
 */
class TheaterDetailActivityCollectReport(private val activity: TheaterDetailActivity
): (ActionLogger.ActionParams) -> Unit {
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("click", "action")
        it.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        it.putParam(activity.theaterId, "theater_id")
        ReportHelper.putIdAndElementType(activity.theaterId, it, "page_theater_id", "collect", "element_type")
    }
}
