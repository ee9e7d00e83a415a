/*
 * Fills the parameters for a list_failed state event, with the theater id and a source label
 * mapped from the activity's fromType.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

private class ListFailedActionReport(
    private val activity: ShortVideoActivity2,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params["theater_id"] = activity.theaterId
        // For example, fromType 99 gives walle, 29 gives link_open, and every other value gives
        // link.
        params["source"] = when (activity.fromType) {
            99 -> "walle"
            29 -> "link_open"
            else -> "link"
        }
        params["state"] = "list_failed"
    }
}
