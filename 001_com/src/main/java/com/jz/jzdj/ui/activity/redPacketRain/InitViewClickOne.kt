package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * Click params for the red envelope rain entry; putParam takes the value first, then the key.
 */
internal object InitViewClickOne : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putParam("click", "action")
        p1.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        p1.putParam("daily_task", "block")
        p1.putParam("red_envelope_rain", "element_type")
    }
}
