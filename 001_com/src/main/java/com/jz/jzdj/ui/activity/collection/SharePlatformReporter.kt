/*
 * Fills click parameters when a share platform is picked in the share pop-up and tags them with
 * the theater id and number passed in and the activity's page description.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
class SharePlatformReporter(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNum: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop_platform")
        // The element id is a fixed label, so every use of this reporter reports the same
        // platform.
        reportClick.putAny("element_id", "朋友圈")
        reportClick.putAny("element_args-parent_theater_number", theaterNum)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny("parent_theater_number", theaterNum)
    }
}
