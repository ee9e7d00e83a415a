/*
 * Acts as a speed-rate callback that hands the chosen rate to its popup, then dismisses that
 * popup.
 */
package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedRate

class SpeedSelectListener(private val popup: SpeedPopup) : Function1<SpeedRate, Unit> {

    override fun invoke(rate: SpeedRate) {
        popup.onSpeedChanged(rate)
        popup.dismiss()
    }

}
