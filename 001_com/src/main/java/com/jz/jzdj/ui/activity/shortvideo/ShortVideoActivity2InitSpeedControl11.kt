/*
 * Builds the callback for a chosen playback speed. It applies the speed to the current player
 * engine through the view model, then reports a click with the theater, episode and speed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import speedrate.toText

internal fun ShortVideoActivity2.initSpeedControl11(group: ViewGroup): (SpeedRate) -> Unit = { speed ->
    val playerEngine = playerEngineOf()
    viewModel.changeSpeed(playerEngine.videoEngine, speed, group)
    ActionLogger.reportClick("pop_double_speed_click", describe()) {
        putAny("action", "click")
        putAny("page", describe())
        putAny("parent_element_type", "theater")
        putAny("parent_element_id", theaterId)
        putAny("element_id", "speed_choose")
        putAny("theater_id", theaterId)
        // With no current episode the reported episode number is 0.
        putAny("theater_number", currentEpisode?.num ?: 0)
        putAny("click_type", speed.toText())
    }
}
