/*
 * Reports a show event for a rank-list collection item when invoked, pairing the current page
 * source with a parameter builder fed by the item's view model.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

class ExposeShowAction (private val vm:AllRankListCollectionItemVM): Function0<Unit> {
    override fun invoke() {
        val pageSource = PageSourceManager.getPageSourceOrDefault("")
        ActionLogger.reportAction("page_rank_list-theater-show",
            pageSource,
            ActionType.EVENT_TYPE_SHOW,
            ExposeShowParams(vm))
    }
}
