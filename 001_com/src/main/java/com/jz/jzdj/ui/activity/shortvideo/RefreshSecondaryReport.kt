/*
 * Writes the activity's theater id and the type "normal" into action-log parameters, the same keys
 * and values that RefreshNormalReport writes.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RefreshSecondaryReport(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportRefreshSecondary(params)
    }

    private fun reportRefreshSecondary(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId

        reportAction["type"] = "normal"
    }
}
