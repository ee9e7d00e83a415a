/*
 * Fills click parameters for a share-platform choice, using the activity's page description, the
 * chosen elementId and the given theaterId and theaterNumber.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
/** 上报"分享平台"点击埋点。 */
private class ShareClickReporter(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params["action"] = "click"
        params["page"] = activity.describe()
        params["parent_element_type"] = "theater"
        params["parent_element_id"] = theaterId
        params["element_type"] = "share_pop_platform"
        params["element_id"] = elementId
        params["theater_id"] = theaterId
        params["theater_number"] = theaterNumber
        // The key prefix here is element_args-, while ShareCancelReporter uses element_arg-;
        // changing either one renames the field that is reported.
        params["element_args-parent_theater_number"] = theaterNumber
    }
}
