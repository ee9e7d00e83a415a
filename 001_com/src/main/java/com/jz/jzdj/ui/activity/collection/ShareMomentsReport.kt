package com.jz.jzdj.ui.activity.collection

import report.ReportBuilder

internal class ShareMomentsReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : Function1<ReportBuilder.ReportParams, Unit> {
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        reportParams.put("action", "click")
        reportParams.put("page", activity.getPageName())
        reportParams.put("parent_element_type", "theater")
        reportParams.put("parent_element_id", theaterId)
        // Uses element_type share_pop_platform, unlike share_pop in ShareWechatReport; the fixed
        // non-ASCII element_id distinguishes this choice from that one. Ids go in as Ints.
        reportParams.put("element_type", "share_pop_platform")
        reportParams.put("element_id", "\u670B\u53CB\u5708")
        reportParams.put("element_args-parent_theater_number", theaterNumber)
        reportParams.put("theater_id", theaterId)
        reportParams.put("theater_number", theaterNumber)
        reportParams.put("parent_theater_number", theaterNumber)
    }
}
