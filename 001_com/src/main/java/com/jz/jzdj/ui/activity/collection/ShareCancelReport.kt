package com.jz.jzdj.ui.activity.collection

import report.ReportEvent

/**
 * 分享面板-关闭上报 Action。
 */
internal class ShareCancelReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportShareCancel(reportClick)
    }

    /**
     * 分享面板-关闭上报。
     */
    private fun reportShareCancel(reportClick: ReportEvent.Builder) {
        // No element_id is set, so the panel close is told apart by element_type alone.
        // theaterNumber is sent under three keys.
        reportClick.put("action", "click")
        reportClick.put("page", activity.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        reportClick.put("element_type", "share_pop_close")
        reportClick.put("element_arg-parent_theater_number", theaterNumber)
        // theater_id repeats the value in parent_element_id.
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("parent_theater_number", theaterNumber)
    }
}
