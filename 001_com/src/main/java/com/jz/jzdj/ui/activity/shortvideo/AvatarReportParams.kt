/*
 * Fills the avatar click report from the clicked item's bean. It mixes fixed labels with the
 * item's parent_id and num, and reads the page source each time it runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

/**
 * 用于处理点击头像的上报参数
 */
class AvatarReportParams(private val bean: RecommendVideoBean?) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.apply {
            putParam("click", "action")  // 动作类型：点击
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")  // 页面来源（默认为空）
            putParam("theater", "parent_element_type")  // 父元素类型：剧院
            // When the bean is null, bean?.parent_id.toString() gives the text "null" rather than
            // an empty value, and num below behaves the same way.
            putParam(bean?.parent_id.toString(), "parent_element_id")  // 父元素ID
            putParam("avatar", "element_id")  // 元素ID：头像
            // num is sent twice, here and as theater_number, just as parent_id goes out as both
            // parent_element_id and theater_id.
            putParam(bean?.num.toString(), "element_args-theater_number")
            putParam(bean?.parent_id.toString(), "theater_id")
            putParam(bean?.num.toString(), "theater_number")
        }
    }
}
