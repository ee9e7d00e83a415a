/*
 * Adds the activity's theaterId and type "retry" to an action's parameters, the same two keys as
 * ReportRetry.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal class ReportRetry2(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        // theaterId is read at invocation time, not when the object is built.
        reportAction.putAny(
            "theater_id",
            activity.theaterId,
        )
        reportAction.putAny("type", "retry")
    }
}
