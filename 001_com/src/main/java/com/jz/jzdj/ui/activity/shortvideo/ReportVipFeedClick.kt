/*
 * Fills the parameters of a click on the feed_ads_vip element, on the activity's page.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal class ReportVipFeedClick(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // theater_id and parent_element_id both take the theater detail's id, or 0 when there is
        // no detail.
        reportClick.putAny("theater_id", activity.theaterDetail?.id ?: 0)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", activity.theaterDetail?.id ?: 0)
        reportClick.putAny("element_type", "feed_ads_vip")
    }
}
