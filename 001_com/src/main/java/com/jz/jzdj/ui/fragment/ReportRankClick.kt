/*
 * Fills click-report parameters for the feed's "view rank" entry. The page is labelled with the
 * fragment's describe() result.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ReportRankClick(private val fragment: HotVideoListFragment) :
    Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(parms: ActionLogger.ActionParams) {
        parms.putAny("action", "click")
        parms.putAny("page", fragment.describe())
        parms.putAny("block", "feed")
        parms.putAny("element_id", "view_rank")
    }
}
