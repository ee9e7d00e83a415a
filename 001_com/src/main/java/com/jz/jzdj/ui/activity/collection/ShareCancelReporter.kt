/*
 * Fills click parameters for closing the share pop-up and tags them with the theater id and number
 * passed in and the activity's page description.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
class ShareCancelReporter(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNum: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop_close")
        reportClick.putAny("element_arg-parent_theater_number", theaterNum)
        // The same id and number are written under several keys, and theaterNum fills three of
        // them.
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny("parent_theater_number", theaterNum)
    }
}
