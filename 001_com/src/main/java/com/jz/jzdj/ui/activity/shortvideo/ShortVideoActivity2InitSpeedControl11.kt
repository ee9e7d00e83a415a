package com.jz.jzdj.ui.activity.shortvideo

import analytics.Analytics
import android.view.ViewGroup
import com.jz.jzdj.app.player.speed.data.SpeedRate
import speedrate.toText

/**
 * Returns the speed picker handler. It applies the chosen rate to the current engine, then reports
 * the click.
 */
internal fun ShortVideoActivity2.initSpeedControl11(group: ViewGroup): (SpeedRate) -> Unit = { speed ->
    val playerEngine = playerEngineOf()
    viewModel.changeSpeed(playerEngine.videoEngine, speed, group)
    Analytics.reportClick("pop_double_speed_click", pageName) {
        param("action", "click")
        param("page", pageName)
        param("parent_element_type", "theater")
        param("parent_element_id", theaterId)
        param("element_id", "speed_choose")
        param("theater_id", theaterId)
        // Reports 0 when there is no current item.
        param("theater_number", findCurrentItem()?.num ?: 0)
        param("click_type", speed.toText())
    }
}
