package com.jz.jzdj.ui.fragment

import analytics.EventParams

/**
 * Fills the click event for the "view_rank" element in the feed block of this fragment's page.
 */
internal class ReportRankClick(private val fragment: HotVideoListFragment) :
    Function1<EventParams.Builder, Unit> {
    override fun invoke(parms: EventParams.Builder) {
        parms.add("action", "click")
        parms.add("page", fragment.pageName())
        parms.add("block", "feed")
        parms.add("element_id", "view_rank")
    }
}
