package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import report.ReportEvent

/**
 * 查看全部点击上报 Action。
 */
internal class ViewAllClickReport(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportViewAllClick(reportClick)
    }

    /**
     * 查看全部点击上报。
     */
    private fun reportViewAllClick(reportClick: ReportEvent.Builder) {
        // Unlike the follow report, no parent_element_id is set. The parent theater id and number
        // go into the element_args keys instead, as strings.
        reportClick.put("theater_id", bean.parent_id)
        reportClick.put("theater_number", bean.num)
        reportClick.put("action", "click")
        reportClick.put("page", activity.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("element_id", "view_all_theater")
        reportClick.put("element_args\u2014parent_theater_id", bean.parent_id.toString())
        reportClick.put("element_args\u2014parent_theater_number", bean.num.toString())
    }
}
