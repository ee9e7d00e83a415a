/*
 * Fills the bottom rank click report with fixed labels plus the current page source. It is a
 * stateless object, so every click reuses it.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * 用于处理点击热榜信息的上报参数
 */
object BottomRankReportParams : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.apply {
            putParam("click", "action")  // 动作类型：点击
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")  // 页面来源（默认为空）
            putParam("bottom", "block")
            putParam("rank", "element_id")
        }
    }

}
