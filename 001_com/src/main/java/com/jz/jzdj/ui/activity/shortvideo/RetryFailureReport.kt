package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class RetryFailureReport(
    private val activity: ShortVideoActivity2,
    private val msg: String,
) : (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportRetryFailure(p1)
    }

    private fun reportRetryFailure(reportAction: EventParams.Builder) {
        reportAction["theater_id"] = activity.theaterId
        // The failure message is fixed at construction and reported unchanged, next to the retry
        // type.
        reportAction["msg"] = msg
        reportAction["type"] = "retry"
    }
}
