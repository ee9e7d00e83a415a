/*
 * Fills click parameters for the red envelope rain element with gold_num fixed at zero, unlike the
 * reward dialog handlers, which report the reward's coin value.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

internal object NoClickReportAction : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam("daily_task", "block")
        params.putParam("red_envelope_rain", "element_type")
        // Zero is a constant here; no reward object is consulted.
        params.putParam(0, "gold_num")
    }
}
