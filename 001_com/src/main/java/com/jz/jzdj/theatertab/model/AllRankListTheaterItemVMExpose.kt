/*
 * Reports a show event for one rank-list theater item each time it is invoked, using the current
 * page source (empty string by default) and a parameter filler built from the same view model.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

internal class AllRankListTheaterItemVMExpose(
    private val viewModel: AllRankListTheaterItemVM,
) : () -> Unit {
    override fun invoke() {
        val pageSource = PageSourceManager.getPageSourceOrDefault("")
        val extras = AllRankListTheaterItemVMExposeInner(viewModel)
        ActionLogger.reportAction("page_rank_list-theater-show", pageSource, ActionType.EVENT_TYPE_SHOW, extras)
    }
}
