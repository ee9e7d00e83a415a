/*
 * Fills the danmu click report. Unlike the other report params, it takes a non-null bean, passes
 * parent_id without toString, and sends the fixed page_rank as page instead of the page source.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

/**
 * 用于处理弹幕点击事件的上报参数
 */
class DanmuReportParams(private val bean: RecommendVideoBean) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam("page_rank", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(bean.parent_id, "parent_element_id")
        params.putParam("danmu_button", "element_id")
    }

}
