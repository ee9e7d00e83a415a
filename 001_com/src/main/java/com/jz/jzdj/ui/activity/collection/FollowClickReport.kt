package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import report.ReportEvent

/**
 * 追剧点击上报 Action。
 */
internal class FollowClickReport(
    private val bean: RecommendVideoBean
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportFollowClick(reportClick)
    }

    /**
     * 追剧点击上报。
     */
    private fun reportFollowClick(reportClick: ReportEvent.Builder) {
        // theater_id and theater_number are sent as raw values, while the parent_element_id and
        // element_args copies are sent as strings.
        reportClick.put("theater_id", bean.parent_id)
        reportClick.put("theater_number", bean.num)
        reportClick.put("action", "click")
        reportClick.put("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id.toString())
        // element_id "collect" marks this as the follow action.
        reportClick.put("element_id", "collect")
        reportClick.put("element_args-theater_number", bean.num.toString())
    }
}
