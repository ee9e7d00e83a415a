/*
 * Reports a click on the danmu on/off toggle once the barrage controller is ready. The event id
 * and block come from the toggle's position, and the element id comes from the controller's
 * enabled state. It writes the same parameters as DanmuToggleClickReport, but inline.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
private class DanmuToggleReporter(
    private val activity: ShortVideoActivity2,
    private val direct: String,
    private val data: TheaterDetailItemBean,
) {
    suspend fun report() {
        // Suspends until the controller is ready, so isEnabled is read only after that; report
        // must run inside a coroutine.
        activity.barrageController.awaitReady()
        // For example, direct = "top" gives the title_up event id, and any other value gives the
        // page_below id.
        val id = when (direct) {
            "top" -> "page_drama_detail-title_up-danmu_open_close_button-click"
            else -> "page_drama_detail-page_below-danmu_open_close_button-click"
        }
        ActionLogger.reportClick(id,activity.describe()) { it ->
            it["block"] = when (direct) {
                "top" -> "title_up"
                else -> "page_below"
            }
            it["action"] = "click"
            it["parent_element_type"] = "theater"
            it["parent_element_id"] = data.parent_id
            it["element_type"] = "danmu_open_close_button"
            it["element_id"] = when (activity.barrageController.isEnabled) {
                true -> "danmu_open"
                else -> "danmu_close"
            }
        }
    }
}
