package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.theatertab.model.TheaterRankItem
import app.log.PageSourceManager

/**
 * This is passed as the parameter block of a theater item click report. Each putParam takes the
 * value first and the key second.
 */
class RankItemClickReport(val item: TheaterRankItem) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")

        // 页面参数
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam(item.topClassificationId, "page_args-top_classification_id")
        params.putParam(item.topClassificationName, "page_args-top_classification_name")
        // The second-level classification fields are optional and each is omitted when null. The
        // id is sent as an Int.
        item.secondClassificationId?.let {
            params.putParam(it.toInt(), "page_args-second_classification_id")
        }
        item.secondClassificationName?.let {
            params.putParam(it, "page_args-second_classification_name")
        }

        // 点击事件参数
        params.putParam("theater", "element_type")
        params.putParam(item.elementId, "element_id")
        params.putParam(item.position, "element_args-position")
    }
}
