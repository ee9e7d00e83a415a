/*
 * Fills the parameters of the retain dialog's exposure event: a page-view action, the current page
 * source or an empty default, the block and the element type.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * Function: 挽留弹窗曝光上报参数
 *
 */
internal object RedPacketRainActivityOpenRetainDialog1 : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(it: ActionLogger.ActionParams) {
        it.putParam("page_view", "action")
        it.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        it.putParam("daily_task", "block")
        it.putParam(
            "red_envelope_rain",
            "element_type"
        )
    }
}
