package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

internal class DanmuToggleReport(
    private val host: HotVideoListFragment,
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", host.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id)
        reportClick.put("element_type", "danmu_open_close_button")
        // Danmu state is read when invoked: off reports danmu_close, on reports danmu_open, so the
        // order relative to the toggle matters.
        reportClick.put("element_id", if (!host.player().isDanmuOn()) "danmu_close" else "danmu_open")
    }
}
