package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class RefreshErrorReport(
    private val activity: ShortVideoActivity2,
    private val msg: String,
) : (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportRefreshError(p1)
    }

    private fun reportRefreshError(reportAction: EventParams.Builder) {
        reportAction["theater_id"] = activity.theaterId
        reportAction["type"] = "normal"
        // Adds the message given at construction to the same theater id and "normal" type fields.
        reportAction["msg"] = msg
    }
}
