/*
 * Fills click parameters for the send-barrage button, using the block chosen by the caller and the
 * theater's parent_id as the parent element.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
/** 上报"发送弹幕"按钮点击事件。 */
private class SendStatReporter(
    private val block: String,
    private val bean: TheaterDetailItemBean
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        // When built by BarrageInputListener, block is either "title_up" or "page_below".
        params["block"] = block
        params["action"] = "click"
        params["parent_element_type"] = "theater"
        params["parent_element_id"] = bean.parent_id
        params["element_id"] = "send_danmu_button"
    }
}
