package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * Click params for the red envelope rain entry; putParam takes the value first, then the key.
 */
internal object InitViewClickOne : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        val p2 = p1
        p2.putParam("click", "action")
        p2.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        p2.putParam("daily_task", "block")
        p2.putParam("red_envelope_rain", "element_type")
    }
}
