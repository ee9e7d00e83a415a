/*
 * Handles a chosen speed by passing the activity player's video engine, the speed and the parent
 * view group to the view model's changeSpeed. It then reports a click log for the speed chooser.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.player.speed.toRateText
import com.jz.jzdj.log.ActionLogger
class SpeedChangeListener(
    private val activity: ShortVideoActivity2,
    private val parent: ViewGroup,
) : Function1<SpeedRate, Unit> {
    override fun invoke(
        speed: SpeedRate,
    ) {
        val player = activity.player
        // The engine is read from the activity's player on each call.
        val engine = player.videoEngine
        activity.viewModel.changeSpeed(engine, speed, parent)
        ActionLogger.reportClick("pop_double_speed_click", activity.describe()) {
            putAny("action", "click")
            putAny("page", activity.describe())
            putAny("parent_element_type", "theater")
            putAny("parent_element_id", activity.theaterId)
            putAny("element_id", "speed_choose")
            putAny("theater_id", activity.theaterId)
            // Reports 0 when requestTheaterInfo returns null.
            putAny(
                "theater_number",
                activity.requestTheaterInfo()?.num ?: 0
            )
            // The speed is logged in its rate text form.
            putAny("click_type", speed.toRateText())
        }
    }
}
