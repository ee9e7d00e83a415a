package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import report.AnalyticsParams
import report.ReportBuilder

internal class TheaterLikeReport(
    private val bean: RecommendVideoBean,
) : Function1<ReportBuilder.ReportParams, Unit> {
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        // Unlike FollowClickReport, parent_element_id and the element_args number keep the bean's
        // raw types instead of being converted to strings.
        reportParams.put("theater_id", bean.parent_id)
        reportParams.put("theater_number", bean.num)
        reportParams.put("action", "click")
        reportParams.put("page", AnalyticsParams.currentPage())
        reportParams.put("parent_element_type", "theater")
        reportParams.put("parent_element_id", bean.parent_id)
        reportParams.put("element_id", "like")
        reportParams.put("element_args-theater_number", bean.num)
    }
}
