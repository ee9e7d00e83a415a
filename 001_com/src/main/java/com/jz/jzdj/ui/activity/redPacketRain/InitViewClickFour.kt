/*
 * Fills the ActionLogger parameters for a click on the red envelope rain element in the daily task
 * block.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

internal object InitViewClickFour : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        // Passes an empty string as the default page source.
        params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        params.putParam("daily_task", "block")
        params.putParam("red_envelope_rain", "element_type")
    }
}
