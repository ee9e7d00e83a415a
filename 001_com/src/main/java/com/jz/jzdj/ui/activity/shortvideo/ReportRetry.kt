/*
 * Fills the parameters of a retry event: the activity's theaterId and a fixed type of "retry".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
/**
 * RetryOpenRequest passes this as the parameter builder for its report.
 */
internal class ReportRetry(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny(
            "theater_id",
            activity.theaterId
        )
        reportAction.putAny(
            "type",
            "retry"
        )
    }
}
