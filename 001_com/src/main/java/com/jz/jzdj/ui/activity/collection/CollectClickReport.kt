package com.jz.jzdj.ui.activity.collection

import report.AnalyticsParams
import report.ReportBuilder

internal class CollectClickReport(
    private val activity: VideoCollectionDetailsActivity,
) : Function1<ReportBuilder.ReportParams, Unit> {
    /**
     * Page comes from AnalyticsParams.currentPage(), not activity.getPageName(); the collection id
     * goes under a page_args- key.
     */
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        reportParams.put("action", "click")
        reportParams.put("page", AnalyticsParams.currentPage())
        reportParams.put("page_args-collection_id", activity.collectionId)
        reportParams.put("element_type", "collect_collection")
    }
}
