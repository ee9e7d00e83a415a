/*
 * Adds the click parameters for the red envelope rain element of the daily task block to an action
 * report.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

internal object InitViewClickThree : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        // The page source lookup uses an empty string as its default.
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam("daily_task", "block")
        params.putParam("red_envelope_rain", "element_type")
    }
}
