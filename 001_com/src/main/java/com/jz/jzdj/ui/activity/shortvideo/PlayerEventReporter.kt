package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

class PlayerEventReporter(private val activity: ShortVideoActivity2) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(
            it: EventTracker.ParamMap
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
