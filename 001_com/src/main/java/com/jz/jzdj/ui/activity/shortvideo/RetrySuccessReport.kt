/*
 * Writes the activity's theater id and the type "retry" into action-log parameters, reading the id
 * afresh each time it is invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetrySuccessReport(private val activity: ShortVideoActivity2) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportRetrySuccess(params)
    }

    private fun reportRetrySuccess(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId
        reportAction["type"] = "retry"
    }
}
