/*
 * Fills click-report params for the share button of one episode from a theater id and number given
 * at construction. It holds no activity because the page comes from PageSourceManager.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * 分享按钮点击上报 Action。
 */
internal class ShareClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportShareClick(reportClick)
    }

    /**
     * 分享按钮点击上报。
     */
    private fun reportShareClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        // parent_element_id repeats theater_id, and element_args-theater_number repeats
        // theater_number. Both are sent as the raw Int, not as strings.
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_id", "share")
        reportClick.putAny("element_args-theater_number", theaterNumber)
    }
}
