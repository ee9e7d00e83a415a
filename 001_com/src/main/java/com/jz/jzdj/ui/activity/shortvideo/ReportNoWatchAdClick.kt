package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.EventParams2
import ext.toReportValue

internal class ReportNoWatchAdClick(
    private val activity: ShortVideoActivity2,
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportNoWatchAdClick(reportClick)
    }

    private fun reportNoWatchAdClick(reportClick: EventParams2.Builder2) {
        // 免广告点击
        reportClick.put("action", "click")
        reportClick.put("page", activity.pageName())
        reportClick.put("parent_element_type", "theater")
        // Uses the activity's theaterDetail id, which may be null, passed through toReportValue.
        reportClick.put("parent_element_id", activity.theaterDetail?.id.toReportValue())
        // Only element_type is set here; no element_id is sent.
        reportClick.put("element_type", "no_watch_ad")
    }
}
