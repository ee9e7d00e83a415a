/*
 * Fills show-action log parameters for the speed chooser. The page comes from describe(), and the
 * theater id fills both the parent element id and theater id keys.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class SpeedShowReporter(private val activity: ShortVideoActivity2) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(
        it: ActionLogger.ActionParams,
    ) {
        it.putAny("action", "show")
        it.putAny("page", activity.describe())
        it.putAny("parent_element_type", "theater")
        it.putAny("parent_element_id", activity.theaterId)
        it.putAny("element_id", "speed_choose")
        it.putAny("theater_id", activity.theaterId)
    }
}
