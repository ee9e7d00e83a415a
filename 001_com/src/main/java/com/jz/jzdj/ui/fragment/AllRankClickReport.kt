package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Click-report fields for the "all rank" entry in the rank-list block.
 */
internal class AllRankClickReport(
    private val fragment: HotVideoListFragment
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("block", "rank_list")
        reportClick.putAny("element_id", "all_rank")
    }
}
