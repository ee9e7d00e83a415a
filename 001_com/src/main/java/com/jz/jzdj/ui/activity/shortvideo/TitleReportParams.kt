/*
 * Fills the title click report with fixed element labels plus the item's parent_id and num. A null
 * bean turns both of these into the text "null".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * 用于处理点击剧名的上报参数
 */
class TitleReportParams(private val bean: RecommendVideoBean?) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.apply {
            putParam("click", "action")  // 动作类型：点击
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")  // 页面来源（默认为空）
            // element_id and element_type both carry theater_describe. Unlike the avatar report,
            // no parent element fields are set here.
            putParam("theater_describe", "element_id")  // 元素ID：剧院描述
            putParam("theater_describe", "element_type")  // 元素类型：剧院描述
            putParam(bean?.parent_id.toString(), "theater_id")
            putParam(bean?.num.toString(), "theater_number")
        }
    }

}
