/*
 * Supplies the click parameters for the red envelope rain element of the daily task block to an
 * ActionLogger report.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

internal object InitViewClickOne : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        // An empty string is passed as the default page source.
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam("daily_task", "block")
        params.putParam("red_envelope_rain", "element_type")
    }
}
