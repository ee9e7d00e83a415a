/*
 * Writes the activity's theater id and the type "retry" into action-log parameters for the
 * open-request report.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetryOpenRequestReport(private val activity: ShortVideoActivity2) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportRetryAction(params)
    }

    private fun reportRetryAction(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId
        reportAction["type"] = "retry"
    }
}
