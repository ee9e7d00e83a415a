package com.jz.jzdj.ui.activity.collection

import report.ReportEvent

/**
 * 剧集付费广告点击上报 Action。
 */
internal class TheaterAdClickReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportTheaterAdClick(reportClick)
    }

    /**
     * 剧集付费广告-点击。
     */
    private fun reportTheaterAdClick(reportClick: ReportEvent.Builder) {
        // Without a theater bean, both theater_id and parent_element_id fall back to the string
        // "0".
        reportClick.put("theater_id", activity.getTheaterBean()?.parent_id ?: "0")
        reportClick.put("action", "click")
        // The page comes from the activity, not from PageTracker as in the collection click.
        reportClick.put("page", activity.pageName())

        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", activity.getTheaterBean()?.parent_id ?: "0")
        reportClick.put("element_type", "feed_ads_vip")
    }
}
