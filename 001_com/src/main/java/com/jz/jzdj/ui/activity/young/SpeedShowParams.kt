/*
 * Builds exposure ("show") report parameters for the speed chooser, with theaterId in both
 * parent_element_id and theater_id. Unlike SpeedClickParams, it sends no episode number or
 * click_type.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.log.ActionLogger
/**
 * describe:速度选择页面曝光上报参数
 */
internal class SpeedShowParams(private val activity: YoungModeShortVideoActivity) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        with(activity) {
            reportParams.putAny("action", "show")
            reportParams.putAny("page", describe())
            reportParams.putAny("parent_element_type", "theater")
            reportParams.putAny("parent_element_id", theaterId)
            reportParams.putAny("element_id", "speed_choose")
            reportParams.putAny("theater_id", theaterId)
        }
    }
}
