/*
 * Fills action log parameters with the activity's theater id, a source label derived from its
 * fromType, and a fixed success state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class PlayerEventReporter(private val activity: ShortVideoActivity2) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(
            it: ActionLogger.ActionParams
    ) {
        it.putAny("theater_id", activity.theaterId)
        it.putAny(
                "source",
                when (activity.fromType) {
                    29 -> "link_open"
                    99 -> "walle"
                    else -> "link"
                }
        )
        it.putAny("state", "success")
    }
}
