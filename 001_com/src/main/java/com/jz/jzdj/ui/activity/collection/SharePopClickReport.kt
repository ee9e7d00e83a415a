package com.jz.jzdj.ui.activity.collection

import report.ReportEvent

/**
 * 分享面板-微信点击上报 Action。
 */
internal class SharePopClickReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportSharePopClick(reportClick)
    }

    /**
     * 分享面板-微信点击上报。
     */
    private fun reportSharePopClick(reportClick: ReportEvent.Builder) {
        reportClick.put("action", "click")
        reportClick.put("page", activity.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        // Pairs element_type share_pop with element_id 微信. The friends-circle report uses
        // share_pop_platform, so the two clicks differ in both keys.
        reportClick.put("element_type", "share_pop")
        reportClick.put("element_id", "微信")
        reportClick.put("element_args-parent_theater_number", theaterNumber)
        // theaterNumber is repeated under three keys alongside theater_id.
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("parent_theater_number", theaterNumber)
    }
}
