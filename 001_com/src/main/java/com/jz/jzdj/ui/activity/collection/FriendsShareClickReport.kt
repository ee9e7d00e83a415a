package com.jz.jzdj.ui.activity.collection

import report.ReportEvent

/**
 * 分享面板-朋友圈点击上报 Action。
 */
internal class FriendsShareClickReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportFriendsShareClick(reportClick)
    }

    /**
     * 分享面板-朋友圈点击上报。
     */
    private fun reportFriendsShareClick(reportClick: ReportEvent.Builder) {
        reportClick.put("action", "click")
        reportClick.put("page", activity.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        // element_type here is share_pop_platform, not the share_pop used by the 微信 report, so the
        // two clicks are split by both type and id.
        reportClick.put("element_type", "share_pop_platform")
        reportClick.put("element_id", "朋友圈")
        reportClick.put("element_args-parent_theater_number", theaterNumber)
        // Ids go in as Int, just as the caller passed them.
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("parent_theater_number", theaterNumber)
    }
}
