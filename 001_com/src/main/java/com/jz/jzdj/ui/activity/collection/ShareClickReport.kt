package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager

import report.ReportEvent

/**
 * 分享按钮点击上报 Action。
 */
internal class ShareClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportShareClick(reportClick)
    }

    /**
     * 分享按钮点击上报。
     */
    private fun reportShareClick(reportClick: ReportEvent.Builder) {
        // theaterId and theaterNumber come from the caller, so this report never reads the
        // activity. Ids stay Int in every key, and the page comes from PageTracker.
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("action", "click")
        reportClick.put("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        reportClick.put("element_id", "share")
        reportClick.put("element_args-theater_number", theaterNumber)
    }
}
