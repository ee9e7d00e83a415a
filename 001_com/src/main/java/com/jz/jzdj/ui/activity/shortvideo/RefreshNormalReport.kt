package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class RefreshNormalReport(private val activity: ShortVideoActivity2) :
    (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportRefreshNormal(p1)
    }

    private fun reportRefreshNormal(reportAction: EventParams.Builder) {
        reportAction["theater_id"] = activity.theaterId

        // Sends the theater id with type "normal", the same type the error report uses.
        reportAction["type"] = "normal"
    }
}
