/*
 * Builds the parameters for a speed-choose click report; the theater and episode values are read
 * from the activity when the block is applied, not when it is built.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.player.speed.toRateText
import com.jz.jzdj.log.ActionLogger
fun speedChooseClickParams(
    activity: YoungModeShortVideoActivity,
    speedRate: SpeedRate
): ActionLogger.ActionParams.() -> Unit = {
    putAny("action", "click")
    putAny("page", activity.describe())
    putAny("parent_element_type", "theater")
    putAny("parent_element_id", activity.theaterId)
    putAny("element_id", "speed_choose")
    putAny("theater_id", activity.theaterId)
    putAny("theater_number", activity.currentItem?.num ?: 0)
    putAny("click_type", speedRate.toRateText())
}
