/*
 * Fills an ActionLogger parameter set for a click on a ranking collection item. It records the
 * click action, the page source, the item's top and second classification, and the element type,
 * id and ranking position. The class implements the function type, so an instance can be passed
 * wherever an (ActionParams) -> Unit block is expected.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import app.log.PageSourceManager

class CollectionClickReport(val item: AllRankListCollectionItemVM) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")

        // 页面参数
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam(item.rankId, "page_args-top_classification_id")
        params.putParam(item.rankName, "page_args-top_classification_name")
        item.subTabId?.let {
            // The sub tab id is converted with toInt() before it is written. Each second
            // classification key is skipped when the item has no value for it.
            params.putParam(it.toInt(), "page_args-second_classification_id")
        }
        item.subTabName?.let {
            params.putParam(it, "page_args-second_classification_name")
        }

        // 点击事件参数
        params.putParam("collection", "element_type")
        params.putParam(item.id, "element_id")
        params.putParam(item.rankNum, "element_args-position")
    }
}
