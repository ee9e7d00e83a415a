/*
 * Fills the parameters of the slide-up report made by changePageAndPlay for item type 100. It sets
 * fixed action and element-type values, the current page source, the theater id, the activity's
 * visibleIndex and is_auto 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
class ChangePageAndPlayReportAction(private val activity: ShortVideoActivity2) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(eventTracker: ActionLogger.ActionParams) {
        eventTracker.putAny(
            "action", "slide_up"
        )
        eventTracker.putAny(
            "page", PageSourceManager.getPageSourceOrDefault("")
        )
        // theaterDetail must be non-null when this runs, or !! throws.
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
