/*
 * Fills the same click parameters for the red envelope rain element, but takes the page from the
 * activity it was built with.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import com.jz.jzdj.log.ActionLogger

internal class InitViewClickTwo(
    private val activity: RedPacketRainActivity,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putParam("click", "action")
        // logPage is read each time the function is invoked, not when it is constructed.
        p1.putParam(activity.logPage, "page")
        p1.putParam("daily_task", "block")
        p1.putParam("red_envelope_rain", "element_type")
    }

}
