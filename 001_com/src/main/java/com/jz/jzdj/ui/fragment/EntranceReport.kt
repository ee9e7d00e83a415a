package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Sets only the entrance key to 4, adding no action or page.
 */
internal object EntranceReport : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putAny("entrance", 4)
    }
}
