/*
 * Fills click-report parameters for the rank list's "all rank" entry. The page is labelled with
 * the fragment's describe() result.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ReportAllRankClick(private val fragment: HotVideoListFragment) :
    Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(parms: ActionLogger.ActionParams) {
        parms.putAny("action", "click")
        parms.putAny("page", fragment.describe())
        parms.putAny("block", "rank_list")
        parms.putAny("element_id", "all_rank")
    }

}
