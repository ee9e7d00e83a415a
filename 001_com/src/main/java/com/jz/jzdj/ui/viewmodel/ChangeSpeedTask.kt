/*
 * Applies a new playback speed to the engine, when one exists, and to the view model. It then
 * shows the speed overlay outside trial mode for 1.5 seconds before dismissing it.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.delay

class ChangeSpeedTask(
    private val engine: TTVideoEngine?,
    private val model: ShortVideoViewModel,
    private val rate: SpeedRate,
    private val group: ViewGroup
) {
    suspend fun run() {
        // A null engine skips only the engine rate. The view model and the overlay still update.
        engine?.let { SpeedController.setEngineRate(it, rate) }
        model.applySpeedRate(rate)
        SpeedController.showOverlay(group, rate, inTrial = false)
        // keep the overlay visible for a moment before hiding it
        delay(1500L)
        SpeedController.dismissOverlay()
    }
}
