/*
 * Fills the parameters of a click event on the choose_episodes element, tagged with the activity's
 * page and current episode.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
/**
 * Used as a function value, so it can be passed wherever a parameter-filling lambda is expected.
 */
internal class ReportEpisodeClick(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())
        reportClick.putAny("parent_element_type", "theater")
        // With no current episode, parent_element_id and theater_number are sent as 0, not left
        // out.
        reportClick.putAny(
            "parent_element_id", activity.currentEpisode?.parent_id ?: 0
        )
        reportClick.putAny("element_id", "choose_episodes")
        reportClick.putAny(
            "theater_number", activity.currentEpisode?.num ?: 0
        )
    }
}
