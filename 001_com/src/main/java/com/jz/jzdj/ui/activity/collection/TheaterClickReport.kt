package com.jz.jzdj.ui.activity.collection

import report.ReportBuilder

internal class TheaterClickReport(
    private val activity: VideoCollectionDetailsActivity,
) : Function1<ReportBuilder.ReportParams, Unit> {
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        // With no current video, theater_id and parent_element_id both fall back to the string
        // "0"; each key looks the video up again.
        reportParams.put("theater_id", VideoCollectionDetailsActivity.getCurrentVideo(activity)?.parent_id ?: "0")
        reportParams.put("action", "click")
        reportParams.put("page", activity.getPageName())
        reportParams.put("parent_element_type", "theater")
        reportParams.put("parent_element_id", VideoCollectionDetailsActivity.getCurrentVideo(activity)?.parent_id ?: "0")
        reportParams.put("element_type", "feed_ads_vip")
    }
}
