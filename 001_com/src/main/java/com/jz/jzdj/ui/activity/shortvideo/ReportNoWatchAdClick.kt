/*
 * Fills click-report parameters for the ad-free button, using the activity's page name and the
 * theater detail's id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import ext.toReportValue

internal class ReportNoWatchAdClick(
    private val activity: ShortVideoActivity2,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportNoWatchAdClick(reportClick)
    }

    private fun reportNoWatchAdClick(reportClick: ActionLogger.ActionParams) {
        // 免广告点击
        reportClick.put("action", "click")
        reportClick.put("page", activity.describe())
        reportClick.put("parent_element_type", "theater")
        // The possibly null id goes through toReportValue before it is stored with put.
        reportClick.put("parent_element_id", activity.theaterDetail?.id.toReportValue())
        reportClick.put("element_type", "no_watch_ad")
    }
}
