/*
 * Fills click-report params for closing the share panel. It uses the activity's describe() as the
 * page and the theater id and number given at construction, with element_type share_pop_close and
 * no element_id.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

/**
 * 分享面板-关闭上报 Action。
 */
internal class ShareCancelReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportShareCancel(reportClick)
    }

    /**
     * 分享面板-关闭上报。
     */
    private fun reportShareCancel(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop_close")
        reportClick.putAny("element_arg-parent_theater_number", theaterNumber)
        // theater_number and parent_theater_number repeat the theaterNumber already sent above, so
        // three keys carry one value.
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("parent_theater_number", theaterNumber)
    }
}
