package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class RetryOpenRequestReport(private val activity: ShortVideoActivity2) : (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportRetryAction(p1)
    }

    private fun reportRetryAction(reportAction: EventParams.Builder) {
        // Reports the activity's theater id, with the event marked as a retry.
        reportAction["theater_id"] = activity.theaterId
        reportAction["type"] = "retry"
    }
}
