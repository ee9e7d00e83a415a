package com.jz.jzdj.ui.activity.young

import app.speed.menu.toText
import com.jz.jzdj.app.player.speed.data.SpeedRate
import report.ReportBuilder

/**
 * describe:速度选择点击上报参数
 */
internal class SpeedClickParams(
    private val activity: YoungModeShortVideoActivity,
    private val rate: SpeedRate
) :
    (ReportBuilder.ReportParams) -> Unit {
    /**
     * parent_element_id and theater_id both carry theaterId. theater_number is 0 when there is no
     * current item, and click_type is the chosen rate's text.
     */
    override fun invoke(reportParams: ReportBuilder.ReportParams) {
        with(activity) {
            reportParams.put("action", "click")
            reportParams.put("page", pageName())
            reportParams.put("parent_element_type", "theater")
            reportParams.put("parent_element_id", theaterId)
            reportParams.put("element_id", "speed_choose")
            reportParams.put("theater_id", theaterId)
            reportParams.put("theater_number", currentItem?.num ?: 0)
            reportParams.put("click_type", rate.toText())
        }
    }

}
