/*
 * Action-log parameters for a click on a platform in the share pop-up. The theater is the parent
 * element, and the platform is named by the elementId given at construction.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class SharePlatformParams(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNum: Int
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", activity.describe())
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", theaterId)
        params.putAny("element_type", "share_pop_platform")
        params.putAny("element_id", elementId)
        params.putAny("theater_id", theaterId)
        params.putAny("theater_number", theaterNum)
        // theaterNum is sent both under theater_number and under this prefixed key.
        params.putAny("element_args-parent_theater_number", theaterNum)
    }
}
