package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Click-report fields for the "view rank" entry in the feed block.
 */
internal class ViewRankClickReport(
    private val fragment: HotVideoListFragment
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("block", "feed")
        reportClick.putAny("element_id", "view_rank")
    }
}
