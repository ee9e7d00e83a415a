/*
 * Fills click parameters for closing the share panel, using the activity's page description and
 * the given theaterId and theaterNumber.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
/** 上报"关闭分享面板"点击事件。 */
private class ShareCancelReporter(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params["action"] = "click"
        params["page"] = activity.describe()
        params["parent_element_type"] = "theater"
        // theaterId and theaterNumber are each written under several keys, in parent_, plain and
        // element_arg- prefixed forms, so every one of those fields carries the same value.
        params["parent_element_id"] = theaterId
        params["element_type"] = "share_pop_close"
        params["parent_theater_number"] = theaterNumber
        params["theater_id"] = theaterId
        params["theater_number"] = theaterNumber
        params["element_arg-parent_theater_number"] = theaterNumber
    }
}
