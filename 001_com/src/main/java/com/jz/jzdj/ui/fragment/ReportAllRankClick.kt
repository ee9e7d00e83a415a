package com.jz.jzdj.ui.fragment

import analytics.EventParams

/**
 * Fills the click event for the "all_rank" entry in the rank_list block of this page.
 */
internal class ReportAllRankClick(private val fragment: HotVideoListFragment) :
    Function1<EventParams.Builder, Unit> {
    override fun invoke(parms: EventParams.Builder) {
        parms.add("action", "click")
        parms.add("page", fragment.pageName())
        parms.add("block", "rank_list")
        parms.add("element_id", "all_rank")
    }

}
