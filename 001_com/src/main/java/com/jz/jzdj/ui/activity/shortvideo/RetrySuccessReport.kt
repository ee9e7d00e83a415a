package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class RetrySuccessReport(private val activity: ShortVideoActivity2) : (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportRetrySuccess(p1)
    }

    private fun reportRetrySuccess(reportAction: EventParams.Builder) {
        // Sends the same theater id and retry type as the open-request report.
        reportAction["theater_id"] = activity.theaterId
        reportAction["type"] = "retry"
    }
}
