package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams
import kotlin.jvm.internal.Ref

class ProgressReport(private val activity: ShortVideoActivity2, private val progress: Ref.IntRef) :
    (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportProgress(p1)
    }

    private fun reportProgress(reportAction: EventParams.Builder) {
        reportAction["theater_id"] = activity.theaterId

        // The shared ref is read when the report runs, not when it is constructed.
        reportAction["progress"] = progress.element
    }
}
