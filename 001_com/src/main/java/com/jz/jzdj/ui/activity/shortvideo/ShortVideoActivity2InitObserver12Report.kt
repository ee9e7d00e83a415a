/*
 * Builds the log parameters for a failed list load: the theater id, a source label derived from
 * fromType, and the state list_failed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

internal class ShortVideoActivity2InitObserver12Report(
    private val activity: ShortVideoActivity2
): Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putParam(activity.theaterId, "theater_id")
        reportAction.putParam(
            // fromType：29:链接打开；99：walle
            when(activity.fromType) {
                29 -> "link_open"
                99 ->  "walle"
                else -> "link"
            },
            "source"
        )
        reportAction.putParam("list_failed", "state")
    }
}
