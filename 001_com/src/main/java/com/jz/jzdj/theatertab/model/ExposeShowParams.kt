/*
 * Fills a rank-list collection show event's parameters from the item's view model: action, page,
 * top and optional second classification, element type, id and position.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

class ExposeShowParams(private val vm:AllRankListCollectionItemVM):Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        // Each putParam call passes the value first and the key second.
        params.putParam("show", "action")
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam(vm.rankId, "page_args-top_classification_id")
        params.putParam(vm.rankName, "page_args-top_classification_name")
        // When the item has no sub tab, the second classification keys are left out rather than
        // sent empty.
        vm.subTabId?.let {
            params.putParam(it, "page_args-second_classification_id")
        }
        vm.subTabName?.let {
            params.putParam(it, "page_args-second_classification_name")
        }

        params.putParam("collection", "element_type")
        params.putParam(vm.id, "element_id")
        params.putParam(vm.rankNum, "element_args-position")
    }
}
