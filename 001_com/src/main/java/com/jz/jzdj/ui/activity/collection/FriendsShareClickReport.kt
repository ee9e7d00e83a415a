/*
 * Fills click-report params for picking the 朋友圈 target in the share panel. It uses the theater id
 * and number passed in and takes the page from the activity's describe(). invoke only delegates to
 * the private writer.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

/**
 * 分享面板-朋友圈点击上报 Action。
 */
internal class FriendsShareClickReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportFriendsShareClick(reportClick)
    }

    /**
     * 分享面板-朋友圈点击上报。
     */
    private fun reportFriendsShareClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        // The page comes from activity.describe(), whereas ShareClickReport reads it from
        // PageSourceManager.
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop_platform")
        reportClick.putAny("element_id", "朋友圈")
        // theaterNumber is written under three keys in this block, so
        // element_args-parent_theater_number, theater_number and parent_theater_number all carry
        // the same value.
        reportClick.putAny("element_args-parent_theater_number", theaterNumber)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("parent_theater_number", theaterNumber)
    }
}
