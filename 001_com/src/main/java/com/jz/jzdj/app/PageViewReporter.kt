/*
 * Implements PageReportHelper's page-view reporter: page views are only written to the warning log
 * under "page_view_report", while use time is logged and also sent through ActionLogger as an
 * "app_use_time" action event.
 */
package com.jz.jzdj.app

import app.log.PageSourceManager
import app.common.logWarn
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import report.PageReportHelper

class PageViewReporter : PageReportHelper.PageViewReporter {
    override fun reportPageView(javaClassName: String?, page: String) {
        logWarn(
            "javaClassName :${javaClassName} page:${page}",
            "page_view_report"
        )
    }

    override fun reportUseTime(duration: Long, javaClassName: String?, page: String) {
        // Dividing by 1000f keeps the fraction, so a duration of 2500 logs as 2.5.
        logWarn(
            "javaClassName :$javaClassName usetime:${duration / 1000f} page:${page}",
            "page_view_report"
        )
        // The page source falls back to an empty string, and UseTimeReport gets the undivided
        // duration.
        ActionLogger.reportAction(
            "app_use_time",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_ACTION,
            UseTimeReport(javaClassName, duration)
        )
    }
}
