/*
 * Reports a "theater_open_request" action with retry parameters, but only when the activity says a
 * retry should happen; otherwise it does nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RetryOpenRequestAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() = opensRetryAction()

    private fun opensRetryAction() {
        when {
            activity.shouldRetry() -> ActionLogger.reportAction("theater_open_request", activity.describe(), block = RetryOpenRequestReport(activity))
            else -> Unit
        }
    }
}
