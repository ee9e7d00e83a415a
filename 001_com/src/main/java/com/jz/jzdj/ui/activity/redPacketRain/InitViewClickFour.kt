package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * Same params as InitViewClickThree; page is empty when no page source is set.
 */
internal object InitViewClickFour : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putParam("click", "action")
        p1.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        p1.putParam("daily_task", "block")
        p1.putParam("red_envelope_rain", "element_type")
    }
}
