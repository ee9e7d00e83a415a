package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import report.ReportBuilder

internal class LookClickReport(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity,
) : Function1<ReportBuilder.ReportParams, Unit> {
    /**
     * Page comes from the activity here, not AnalyticsParams. No parent_element_id is sent, and
     * the element_args keys hold the bean values as strings.
     */
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        reportParams.put("theater_id", bean.parent_id)
        reportParams.put("theater_number", bean.num)
        reportParams.put("action", "click")
        reportParams.put("page", activity.getPageName())
        reportParams.put("parent_element_type", "theater")
        reportParams.put("element_id", "view_all_theater")
        reportParams.put("element_args\u2014parent_theater_id", bean.parent_id.toString())
        reportParams.put("element_args\u2014parent_theater_number", bean.num.toString())
    }
}
