package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

internal object InitViewClickThree : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putParam("click", "action")
        // The page source falls back to an empty string, so the page param is always set.
        p1.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        p1.putParam("daily_task", "block")
        p1.putParam("red_envelope_rain", "element_type")
    }
}
