/*
 * Fills click-report parameters for the "view_rank" element, filed under the feed block rather
 * than rank_list, with the fragment's describe() value as the page.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ViewRankClickReport(
    private val fragment: HotVideoListFragment
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("block", "feed")
        reportClick.putAny("element_id", "view_rank")
    }
}
