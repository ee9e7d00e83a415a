/*
 * Applies a speed rate to the engine and the view model, then shows the speed menu briefly.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

internal suspend fun changeSpeedAndHide(
    ttVideoEngine: TTVideoEngine?,
    viewModel: ShortVideoViewModel,
    rate: SpeedRate,
    parent: ViewGroup
) {
    // A null engine skips only the engine update.
    ttVideoEngine?.let {
        SpeedController.applyPlaybackSpeed(
            it,
            rate
        )
    }

    viewModel.applySpeedRate(rate)

    SpeedController.showSpeedMenu(parent, rate, false)

    // Cancelling during this 1500 ms delay leaves the menu shown.
    delay(1500)
    SpeedController.hideSpeedMenu()
}
