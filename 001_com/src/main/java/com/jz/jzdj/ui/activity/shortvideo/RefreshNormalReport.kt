/*
 * Writes the activity's current theater id and the type "normal" into action-log parameters; the
 * id is read each time the report is invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class RefreshNormalReport(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportRefreshNormal(params)
    }

    private fun reportRefreshNormal(reportAction: ActionLogger.ActionParams) {
        reportAction["theater_id"] = activity.theaterId

        reportAction["type"] = "normal"
    }
}
