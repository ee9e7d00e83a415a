/*
 * Fills click-event parameters for the barrage on/off button, tagged with the current theater and
 * the toggle's state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.common.ext.orDefault

/**
 * 弹幕开关点击埋点
 */
class DanmuToggleClickStat(
    private val activity: ShortVideoActivity2
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("action", "click")
        params.putAny("parent_element_type", "theater")
        // A missing theater detail goes through orDefault instead of failing.
        params.putAny("parent_element_id", activity.theaterDetail?.id.orDefault())
        params.putAny("element_type", "danmu_open_close_button")
        // The element id reflects isOpen at the moment the parameters are filled.
        params.putAny(
            "element_id",
            if (activity.barrageController.isOpen()) {
                "danmu_open"
            } else {
                "danmu_close"
            },
        )
    }
}
