package com.jz.jzdj.ui.activity.young

import report.ReportBuilder

internal class ChooseEpisodesClickParams(private val activity: YoungModeShortVideoActivity) :
    (ReportBuilder.ReportParams) -> Unit {
    /**
     * Reads currentItem when invoked, not when constructed. It reports 0 for both ids when there
     * is no current item.
     */
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        with(activity) {
            reportParams.put("action", "click")
            reportParams.put("page", pageName())
            reportParams.put("parent_element_type", "theater")
            reportParams.put("parent_element_id", currentItem?.parent_id ?: 0)
            reportParams.put("element_id", "choose_episodes")
            reportParams.put("theater_number", currentItem?.num ?: 0)
        }
    }
}
