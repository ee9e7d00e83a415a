package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource

/**
 * Holds no state, so one shared instance serves every resume page-view event.
 */
object ResumePageViewReport : (EventTracker.ParamMap) -> Unit {

    override fun invoke(reportShow: EventTracker.ParamMap) {
        reportShow.putAny("action", "page_view")
        reportShow.putAny("page", PageSource.currentPage())
        reportShow.putAny("from_page", PageSource.previousPage())
    }
}
