/*
 * Fills the click event for the danmu on/off button of the given theater bean, taking the page
 * name from the host.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class DanmuToggleReport(
    private val host: HotVideoListFragment,
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", host.pageName())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean.parent_id)
        reportClick.putAny("element_type", "danmu_open_close_button")
        // The player state is read when the event is built, so danmu off gives danmu_close and
        // danmu on gives danmu_open.
        reportClick.putAny("element_id", if (!host.player().isDanmuOn()) "danmu_close" else "danmu_open")
    }
}
