package com.jz.jzdj.ui.activity.collection

import report.ReportBuilder

internal class ShareWechatReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : Function1<ReportBuilder.ReportParams, Unit> {
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        // theaterNumber is repeated under three keys and theaterId under two.
        reportParams.put("action", "click")
        reportParams.put("page", activity.getPageName())
        reportParams.put("parent_element_type", "theater")
        reportParams.put("parent_element_id", theaterId)
        // element_type here is share_pop, not share_pop_platform, and element_id is a fixed
        // non-ASCII label distinct from ShareMomentsReport's.
        reportParams.put("element_type", "share_pop")
        reportParams.put("element_id", "\u5FAE\u4FE1")
        reportParams.put("element_args-parent_theater_number", theaterNumber)
        reportParams.put("theater_id", theaterId)
        reportParams.put("theater_number", theaterNumber)
        reportParams.put("parent_theater_number", theaterNumber)
    }
}
