/*
 * Fills the click-logging parameters for the danmu on/off toggle. The block comes from where the
 * toggle sits, and the element id comes from the barrage controller's state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class DanmuToggleClickReport(
    private val activity: ShortVideoActivity2,
    private val data: TheaterDetailItemBean,
    private val direct: String,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        // Only the exact string "top" maps to title_up, and any other direct value maps to
        // page_below.
        params["block"] = when (direct) {
            "top" -> "title_up"
            else -> "page_below"
        }
        params["action"] = "click"
        params["parent_element_type"] = "theater"
        params["parent_element_id"] = data.parent_id
        params["element_type"] = "danmu_open_close_button"
        // The state is read when invoke runs, not when the object is built, so the id reflects the
        // controller at that moment.
        params["element_id"] = when (activity.barrageController.isEnabled) {
            true -> "danmu_open"
            else -> "danmu_close"
        }
    }
}
