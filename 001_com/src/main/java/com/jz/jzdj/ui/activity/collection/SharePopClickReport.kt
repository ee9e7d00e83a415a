/*
 * Fills click-report params for picking the 微信 target in the share panel. It uses the activity's
 * describe() as the page and the theater id and number given at construction. invoke only
 * delegates to the private writer.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

/**
 * 分享面板-微信点击上报 Action。
 */
internal class SharePopClickReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportSharePopClick(reportClick)
    }

    /**
     * 分享面板-微信点击上报。
     */
    private fun reportSharePopClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        // element_type share_pop with element_id 微信 separates this target from
        // FriendsShareClickReport, which uses share_pop_platform with 朋友圈.
        reportClick.putAny("element_type", "share_pop")
        reportClick.putAny("element_id", "微信")
        reportClick.putAny("element_args-parent_theater_number", theaterNumber)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("parent_theater_number", theaterNumber)
    }
}
