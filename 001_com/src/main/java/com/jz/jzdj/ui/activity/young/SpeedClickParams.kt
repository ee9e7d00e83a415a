/*
 * Builds click-report parameters for one chosen playback speed. The rate given at construction is
 * reported as click_type text. The activity's theaterId fills both parent_element_id and
 * theater_id.
 */
package com.jz.jzdj.ui.activity.young

import app.speed.menu.toText
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.log.ActionLogger
/**
 * describe:速度选择点击上报参数
 */
internal class SpeedClickParams(
    private val activity: YoungModeShortVideoActivity,
    private val rate: SpeedRate
) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        with(activity) {
            reportParams.putAny("action", "click")
            reportParams.putAny("page", describe())
            reportParams.putAny("parent_element_type", "theater")
            reportParams.putAny("parent_element_id", theaterId)
            reportParams.putAny("element_id", "speed_choose")
            reportParams.putAny("theater_id", theaterId)
            // Episode number falls back to 0 when no current item is set.
            reportParams.putAny("theater_number", currentItem?.num ?: 0)
            reportParams.putAny("click_type", rate.toText())
        }
    }

}
