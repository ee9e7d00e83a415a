package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * Writes the same two keys as ReportRetry.
 */
internal class ReportRetry2(private val activity: ShortVideoActivity2) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(reportAction: EventTracker.ParamMap) {
        reportAction.putAny(
            "theater_id",
            activity.theaterId,
        )
        reportAction.putAny("type", "retry")
    }
}
