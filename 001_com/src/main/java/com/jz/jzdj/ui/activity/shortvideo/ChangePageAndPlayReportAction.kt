package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource

/**
 * Fills the slide-up recommendation event parameters when the tracker invokes it.
 */
class ChangePageAndPlayReportAction(private val activity: ShortVideoActivity2) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(eventTracker: EventTracker.ParamMap) {
        eventTracker.putAny(
            "action", "slide_up"
        )
        eventTracker.putAny(
            "page", PageSource.currentPage()
        )
        // Throws NullPointerException if theaterDetail is still null when the event fires.
        eventTracker.putAny(
            "page_args-theater_id", activity.theaterDetail!!.id
        )
        eventTracker.putAny(
            "element_type", "rec_theater"
        )
        eventTracker.putAny(
            "element_id", activity.visibleIndex
        )
        eventTracker.putAny(
            "element_args-is_auto", 0
        )
    }
}
