/*
 * Fills click-event parameters for the share element. It uses only the theater id and number given
 * at construction, not a bean.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

class OnShareClickAction(
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.putParam(theaterId, "theater_id")
        // Each ReportHelper call here gets two value-key pairs, for example theaterNumber with
        // theater_number, then click with action.
        ReportHelper.putIdAndElementType(theaterNumber, params, "theater_number", "click", "action")
        ReportHelper.putIdAndElementType(PageSourceManager.getPageSourceOrDefault(""), params, "page", "theater", "parent_element_type")
        ReportHelper.putIdAndElementType(theaterId, params, "parent_element_id", "share", "element_id")
        params.putParam(theaterNumber, "element_args-theater_number")
    }
}
