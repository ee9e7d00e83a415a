/*
 * Fills the cover show report with the item's parent_id, sent as both element_id and theater_id,
 * plus its list position. modelPosition is read when invoke runs, so the current position is used,
 * and modelPosition 0 is sent as "1".
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * 用于处理视频封面曝光的上报参数
 */
class CoverShowReportParams(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.apply {
            putParam("show", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")  // 页面来源（默认为空）
            putParam("feed", "block")
            putParam("theater", "element_type")  // 元素类型：剧院
            // A null bean sends the text "null" for both ids.
            putParam(bean?.parent_id.toString(), "element_id")  // 元素ID
            putParam(bean?.parent_id.toString(), "theater_id")  // 关联的剧院ID
            // 位置从 1 开始计数
            putParam((holder.modelPosition + 1).toString(), "position")
        }
    }
}
