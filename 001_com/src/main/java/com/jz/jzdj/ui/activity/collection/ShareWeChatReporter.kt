/*
 * Fills click parameters for the WeChat option of the share pop-up and tags them with the theater
 * id and number passed in and the activity's page description.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
class ShareWeChatReporter(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNum: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop")
        // The element id is a fixed label, so every event from this reporter names WeChat.
        reportClick.putAny("element_id", "微信")
        reportClick.putAny("element_args-parent_theater_number", theaterNum)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny("parent_theater_number", theaterNum)
    }
}
