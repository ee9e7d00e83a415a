/*
 * Fills action-log parameters for a history button click with the action, the page read from
 * PageSourceManager and the element type.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
internal object HistoryButtonReport : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(report: ActionLogger.ActionParams) {
        report.putAny("action", "click")
        report.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        report.putAny("element_type", "history_button")
    }
}
