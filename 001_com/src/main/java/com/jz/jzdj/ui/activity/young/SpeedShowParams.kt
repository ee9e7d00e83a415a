package com.jz.jzdj.ui.activity.young

import report.ReportBuilder

/**
 * describe:速度选择页面曝光上报参数
 */
internal class SpeedShowParams(private val activity: YoungModeShortVideoActivity) :
    (ReportBuilder.ReportParams) -> Unit {
    /**
     * This is the exposure counterpart of SpeedClickParams: the same element_id with action
     * "show", and no theater_number or click_type.
     */
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        with(activity) {
            reportParams.put("action", "show")
            reportParams.put("page", pageName())
            reportParams.put("parent_element_type", "theater")
            reportParams.put("parent_element_id", theaterId)
            reportParams.put("element_id", "speed_choose")
            reportParams.put("theater_id", theaterId)
        }
    }
}
