/*
 * Writes the activity's theater id, the failure message given at construction and the type "retry"
 * into action-log parameters when invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetryFailureReport(
    private val activity: ShortVideoActivity2,
    private val msg: String,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportRetryFailure(params)
    }

    private fun reportRetryFailure(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId
        reportAction["msg"] = msg
        reportAction["type"] = "retry"
    }
}
