package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

internal object NoClickReportAction : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putParam("click", "action")
        p1.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        p1.putParam("daily_task", "block")
        p1.putParam("red_envelope_rain", "element_type")
        // gold_num is fixed at 0, unlike the dialog events that report the reward's coins.
        p1.putParam(0, "gold_num")
    }
}
