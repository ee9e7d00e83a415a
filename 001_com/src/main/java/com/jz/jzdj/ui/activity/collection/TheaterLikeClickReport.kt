package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.data.response.RecommendVideoBean
import report.ReportEvent

/**
 * 点赞点击上报 Action。
 */
internal class TheaterLikeClickReport(
    private val bean: RecommendVideoBean
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportTheaterLikeClick(reportClick)
    }

    /**
     * 点赞点击上报。
     */
    private fun reportTheaterLikeClick(reportClick: ReportEvent.Builder) {
        // Uses the same keys as the follow report except element_id "like", but parent_element_id
        // and the number arg stay numeric rather than strings.
        reportClick.put("theater_id", bean.parent_id)
        reportClick.put("theater_number", bean.num)
        reportClick.put("action", "click")
        reportClick.put("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id)
        reportClick.put("element_id", "like")
        reportClick.put("element_args-theater_number", bean.num)
    }
}
