/*
 * Writes the activity's theater id, the type "normal" and the error message passed at construction
 * into action-log parameters when invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RefreshErrorReport(
    private val activity: ShortVideoActivity2,
    private val msg: String,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportRefreshError(params)
    }

    private fun reportRefreshError(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId
        reportAction["type"] = "normal"
        reportAction["msg"] = msg
    }
}
