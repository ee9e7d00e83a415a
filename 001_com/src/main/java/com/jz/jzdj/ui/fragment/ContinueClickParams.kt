/*
 * A callback that adds the current episode's theater ID, episode number and page source to a click
 * report for the continue-play element at the end of a theater.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
/**
 * 继续点击参数
 */
internal class ContinueClickParams(
    private val fragment: VideoFragment,
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // If the fragment has no current bean, nothing is added.
        VideoFragment.getCurrentBean(fragment)?.let { bean ->
            reportClick.putAny("theater_id", bean.parent_id)
            reportClick.putAny("theater_number", bean.num)
            reportClick.putAny("action", "show")
            // Page source falls back to an empty string.
            reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            reportClick.putAny(
                "parent_element_type", "theater"
            )
            reportClick.putAny(
                "parent_element_id", bean.parent_id
            )
            reportClick.putAny(
                "element_id", "theater_end_continute_play"
            )
            reportClick.putAny(
                "parent_theater_number", bean.num
            )
        }
    }
}
