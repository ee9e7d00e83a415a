package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.EventParams2
import com.jz.jzdj.data.response.TheaterDetailItemBean

/**
 * Fills the episode-picker click event; unlike the like event, it sends no theater_id or status.
 */
internal class ReportEpisodesClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?,
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportEpisodesClick(reportClick)
    }

    private fun reportEpisodesClick(reportClick: EventParams2.Builder2) {
        // 选集点击事件上报
        reportClick.put("action", "click")
        reportClick.put("page", activity.pageName())
        reportClick.put("parent_element_type", "theater")
        // A null bean reports 0 for parent_element_id and theater_number.
        reportClick.put("parent_element_id", bean?.parent_id ?: 0)
        reportClick.put("element_id", "choose_episodes")
        reportClick.put("theater_number", bean?.num ?: 0)
    }
}
