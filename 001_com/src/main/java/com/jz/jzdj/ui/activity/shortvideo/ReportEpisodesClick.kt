/*
 * Fills click-report parameters for the episode-chooser button, taking the page name from the
 * activity and the theater ids from an optional detail bean.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportEpisodesClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportEpisodesClick(reportClick)
    }

    private fun reportEpisodesClick(reportClick: ActionLogger.ActionParams) {
        // 选集点击事件上报
        reportClick.put("action", "click")
        reportClick.put("page", activity.describe())
        reportClick.put("parent_element_type", "theater")
        // A null bean reports 0 for both the parent element id and the theater number, so both
        // keys are always present.
        reportClick.putAny("parent_element_id", bean?.parent_id ?: 0)
        reportClick.put("element_id", "choose_episodes")
        reportClick.putAny("theater_number", bean?.num ?: 0)
    }
}
