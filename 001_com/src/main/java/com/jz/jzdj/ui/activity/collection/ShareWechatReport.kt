/*
 * Fills an action-log parameter map for a click on a share option, using the share_pop element
 * type. The page comes from the activity's describe(), and the theater id and number come from the
 * caller.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
internal class ShareWechatReport(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        reportParams.putAny("action", "click")
        reportParams.putAny("page", activity.describe())
        reportParams.putAny("parent_element_type", "theater")
        reportParams.putAny("parent_element_id", theaterId)
        // This report differs from ShareMomentsReport only in this element_type and in the
        // element_id string.
        reportParams.putAny("element_type", "share_pop")
        reportParams.putAny("element_id", "\u5FAE\u4FE1")
        reportParams.putAny("element_args-parent_theater_number", theaterNumber)
        reportParams.putAny("theater_id", theaterId)
        reportParams.putAny("theater_number", theaterNumber)
        reportParams.putAny("parent_theater_number", theaterNumber)
    }
}
