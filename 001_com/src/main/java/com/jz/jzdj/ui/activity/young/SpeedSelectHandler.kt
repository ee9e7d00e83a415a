/*
 * Returns the callback for a chosen speed rate: it first asks the view model to change the
 * engine's speed within parentVg, then reports the click using speedChooseClickParams.
 */
package com.jz.jzdj.ui.activity.young

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.log.ActionLogger
fun speedSelectHandler(
    activity: YoungModeShortVideoActivity,
    parentVg: ViewGroup
): (SpeedRate) -> Unit = { speedRate ->
    val playerEngine = activity.playerEngine
    activity.viewModel.changeSpeed(
        playerEngine.videoEngine,
        speedRate,
        parentVg
    )
    ActionLogger.reportClick(
        "pop_double_speed_click",
        activity.describe(),
        speedChooseClickParams(activity, speedRate)
    )
}
