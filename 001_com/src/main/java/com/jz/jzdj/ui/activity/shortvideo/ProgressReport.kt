/*
 * Writes the activity's theater id and a progress value into action-log parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.internal.Ref

class ProgressReport(private val activity: ShortVideoActivity2, private val progress: Ref.IntRef) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportProgress(params)
    }

    private fun reportProgress(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId

        // The value is read from the shared IntRef when the report runs, so changes made to it
        // before then are included.
        reportAction["progress"] = progress.element
    }
}
