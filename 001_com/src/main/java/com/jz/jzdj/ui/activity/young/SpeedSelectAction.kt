/*
 * Handles a speed choice by applying the rate to the activity's video engine through the view
 * model, with the group view passed along. It then reports the click with SpeedClickParams.
 */
package com.jz.jzdj.ui.activity.young

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.log.ActionLogger
/**
 * describe:速度选择回调
 */
internal class SpeedSelectAction(
    private val activity: YoungModeShortVideoActivity,
    private val group: ViewGroup
) : (SpeedRate) -> Unit {

    override fun invoke(rate: SpeedRate) = with(activity) {
        viewModel.changeSpeed(
            playerEngine.videoEngine,
            rate,
            group
        )
        /**
         * 上报
         */
        ActionLogger.reportClick("pop_double_speed_click", describe(), SpeedClickParams(activity, rate))
    }
}
