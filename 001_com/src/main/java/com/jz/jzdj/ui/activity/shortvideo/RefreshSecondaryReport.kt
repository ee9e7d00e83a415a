package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class RefreshSecondaryReport(private val activity: ShortVideoActivity2) :
    (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportRefreshSecondary(p1)
    }

    private fun reportRefreshSecondary(reportAction: EventParams.Builder) {
        reportAction["theater_id"] = activity.theaterId

        // Sends exactly the same theater id and "normal" type fields as the normal refresh report.
        reportAction["type"] = "normal"
    }
}
