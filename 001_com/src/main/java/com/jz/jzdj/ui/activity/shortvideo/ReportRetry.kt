package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

internal class ReportRetry(private val activity: ShortVideoActivity2) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(reportAction: EventTracker.ParamMap) {
        // theaterId is put as-is, with no fallback, under type "retry".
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
