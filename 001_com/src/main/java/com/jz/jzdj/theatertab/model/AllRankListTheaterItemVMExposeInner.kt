/*
 * Fills a rank-list theater show event from one view model with the page, the top-level rank id
 * and name, the optional sub-tab id and name, and the item's id and rank position.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

internal class AllRankListTheaterItemVMExposeInner(private val viewModel: AllRankListTheaterItemVM) :
    (ActionLogger.ActionParams) -> Unit {
        override fun invoke(actionParams: ActionLogger.ActionParams) {
            actionParams.putParam("show", "action")
            // The page source is read again here, when the parameters are filled.
            val pageSource = PageSourceManager.getPageSourceOrDefault("")
            actionParams.putParam(pageSource, "page")
            actionParams.putParam(viewModel.rankId, "page_args-top_classification_id")
            actionParams.putParam(viewModel.rankName, "page_args-top_classification_name")
            // The sub-tab keys are written only when their values are non-null, so items with no
            // sub-tab leave those keys out.
            viewModel.subTabId?.let {
                actionParams.putParam(it, "page_args-second_classification_id")
            }
            viewModel.subTabName?.let {
                actionParams.putParam(it, "page_args-second_classification_name")
            }
            actionParams.putParam("theater", "element_type")
            actionParams.putParam(viewModel.id, "element_id")
            actionParams.putParam(viewModel.rankNum, "element_args-position")
        }
}
