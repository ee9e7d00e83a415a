package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventLogger

internal class RetryOpenRequest(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        // The retry open request is tracked only while isShouldLogOpenState is true.
        if (activity.isShouldLogOpenState) {
            EventLogger.instance.trackAction(
                eventName = "theater_open_request",
                page = activity.describe(),
                builder = ReportRetry(activity)
            )
        }
    }
}
