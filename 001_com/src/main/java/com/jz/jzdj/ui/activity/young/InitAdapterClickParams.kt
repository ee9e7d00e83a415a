package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.data.response.TheaterDetailItemBean
import report.ReportBuilder

internal class InitAdapterClickParams(
    private val activity: YoungModeShortVideoActivity,
    private val bean: TheaterDetailItemBean?
) : (ReportBuilder.ReportParams) -> Unit {
    /**
     * Reports the clicked bean rather than the current item. A null bean reports 0 for
     * parent_element_id and theater_number.
     */
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        with(activity) {
            reportParams.put("action", "click")
            reportParams.put("page", pageName())
            reportParams.put("parent_element_type", "theater")
            reportParams.put("parent_element_id", bean?.parent_id ?: 0)
            reportParams.put("element_id", "choose_episodes")
            reportParams.put("theater_number", bean?.num ?: 0)

        }
    }

}
