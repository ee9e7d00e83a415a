/*
 * Fills the section tab click log with the click action, the page source, the theater id, the
 * change_selection element type and the chosen tab's label.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import report.ReportHelper

/**
 * 剧集点击
 */
class TheaterDetailActivitySectionSelectedReport(private val activity: TheaterDetailActivity,
                 private val tab: SectionTab
): (ActionLogger.ActionParams) -> Unit{
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("click", "action")
        it.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        it.putParam(activity.theaterId, "theater_id")
        ReportHelper.putIdAndElementType(activity.theaterId, it, "page_theater_id", "change_selection", "element_type")
        // The label is sent twice, once as the selections value and once as the element id.
        it.putParam(tab.label(), "selections")
        it.putParam(tab.label(), "element_id")
    }
}
