/*
 * Fills click-report parameters for the "all_rank" element of the rank_list block, using the
 * fragment's describe() value as the page.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class AllRankClickReport(
    private val fragment: HotVideoListFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("block", "rank_list")
        reportClick.putAny("element_id", "all_rank")
    }
}
