/*
 * Fills an ActionLogger parameter set for a click on the last watched theater item: ReportHelper
 * adds the theater id and the click action, then the page, the element type and the theater id as
 * element id are added.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.ActionLogger
import lastplay.LastPlayInfo
import report.ReportHelper

class LastPlayClickReport(
    private val item: LastPlayInfo,
    private val fragment: TheaterFragment
): Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(it: ActionLogger.ActionParams) {
        ReportHelper.putIdAndElementType(item.theaterId, it, "theater_id", "click", "action")
        it.putParam(fragment.describe(), "page")
        it.putParam("last_watch_theater", "element_type")
        it.putParam(item.theaterId, "element_id")
    }
}
