/*
 * Prepares the barrage controller, then reports a click on the danmaku on/off button, with
 * ReportDanmuToggleClick filling in the event's parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class DanmuToggleReport(
    private val activity: ShortVideoActivity2,
    private val section: String,
    private val bean: TheaterDetailItemBean,
) {
    suspend operator fun invoke() {
        // This suspends until prepare finishes, so the report is only sent afterwards.
        activity.barragePlayController.prepare()
        ActionLogger.reportClick(
            if (section == "top")
                "page_drama_detail-title_up-danmu_open_close_button-click"
            else
                "page_drama_detail-page_below-danmu_open_close_button-click",
            activity.describe(),
            ReportDanmuToggleClick(section, bean, activity)
        )
    }
}
