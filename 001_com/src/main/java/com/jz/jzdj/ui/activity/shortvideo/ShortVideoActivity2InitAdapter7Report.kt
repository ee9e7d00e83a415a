/*
 * Builds the danmu button click parameters for the input path, with putParam taking the value
 * before the key. Unlike the toggle report, direct here is already mapped by the caller to
 * title_up or page_below, so block only ever holds one of those two values.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

internal class ShortVideoActivity2InitAdapter7Report(
    private val bean: TheaterDetailItemBean,
    private val direct: String
): Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putParam(
            direct,
            "block"
        ) //控件图层：title_up/page_below
        reportClick.putParam("click", "action")
        reportClick.putParam("theater", "parent_element_type") //父控件类型：theater(剧场)
        reportClick.putParam(
            bean.parent_id,
            "parent_element_id"
        ) //父控件id:剧id
        reportClick.putParam(
            "danmu_button",
            "element_id"
        ) //控件唯一标识：danmu_button(弹幕按钮)
    }
}
