/*
 * Action-log parameters for a click that closes the share pop-up. The theater is the parent
 * element, and no element id is sent.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class SharePopCloseParams(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNum: Int
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", activity.describe())
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", theaterId)
        params.putAny("element_type", "share_pop_close")
        // The same theaterNum fills three keys: this one, theater_number and the prefixed key
        // below.
        params.putAny("parent_theater_number", theaterNum)
        params.putAny("theater_id", theaterId)
        params.putAny("theater_number", theaterNum)
        params.putAny("element_arg-parent_theater_number", theaterNum)
    }
}
