/*
 * Fills an ActionLogger parameter set for a click on a ranked theater item. It writes the same
 * page and classification keys as the collection report, with element_type set to theater. The
 * class implements (ActionParams) -> Unit, so an instance can be handed to any API that takes such
 * a block.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import app.log.PageSourceManager

class RankItemClickReport(val item: AllRankListTheaterItemVM) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")

        // 页面参数
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam(item.rankId, "page_args-top_classification_id")
        params.putParam(item.rankName, "page_args-top_classification_name")
        // The id is written as an Int via toInt(), and both second classification keys are omitted
        // when the item lacks them.
        item.subTabId?.let {
            params.putParam(it.toInt(), "page_args-second_classification_id")
        }
        item.subTabName?.let {
            params.putParam(it, "page_args-second_classification_name")
        }

        // 点击事件参数
        params.putParam("theater", "element_type")
        params.putParam(item.id, "element_id")
        params.putParam(item.rankNum, "element_args-position")
    }
}
