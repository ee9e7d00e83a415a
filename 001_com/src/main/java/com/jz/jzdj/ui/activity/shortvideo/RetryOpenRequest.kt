/*
 * Reports a theater_open_request event with retry parameters, but only while the activity's
 * isShouldLogOpenState is true.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal class RetryOpenRequest(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        if (activity.isShouldLogOpenState) {
            // ReportRetry adds theater_id and type to the event.
            ActionLogger.reportAction("theater_open_request",activity.describe(),ReportRetry(activity)
            )
        }
    }
}
