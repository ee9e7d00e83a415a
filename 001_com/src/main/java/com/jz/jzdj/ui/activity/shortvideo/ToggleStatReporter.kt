/*
 * Fills click parameters for the barrage open/close button, reading the current theater id and the
 * barrage manager's open state from the activity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import common.intOrZero
import com.jz.jzdj.log.ActionLogger
/** 上报弹幕开关按钮点击事件。 */
private class ToggleStatReporter(
    private val activity: ShortVideoActivity2
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params["page"] = PageSourceManager.getPageSourceOrDefault("")
        params["action"] = "click"
        params["parent_element_type"] = "theater"
        // Unlike RecommendShowReporter, a null theaterDetail does not throw here; the nullable id
        // is passed through intOrZero instead.
        params["parent_element_id"] = activity.theaterDetail?.id.intOrZero()
        params["element_type"] = "danmu_open_close_button"
        // The state is read when the report runs, so the reported id depends on whether the toggle
        // took effect before or after this call.
        params["element_id"] = when (activity.barrageManager.isBarrageOpen()) {
            true -> "danmu_open"
            false -> "danmu_close"
        }
    }
}
