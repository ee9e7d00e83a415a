/*
 * Fills the same six click parameters as ReportEpisodeClick, reading the page description and the
 * current episode from the activity each time it is invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal class ReportEpisodeClick2(private val activity: ShortVideoActivity2) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny(
            "action",
            "click"
        )
        reportClick.putAny(
            "page",
            activity.describe()
        )
        reportClick.putAny(
            "parent_element_type",
            "theater"
        )
        // Falls back to 0 when currentEpisode is null.
        reportClick.putAny(
            "parent_element_id",
            activity.currentEpisode?.parent_id ?: 0
        )
        reportClick.putAny(
            "element_id",
            "choose_episodes"
        )
        // Also falls back to 0 when currentEpisode is null, so the key is always present.
        reportClick.putAny(
            "theater_number",
            activity.currentEpisode?.num
                ?: 0
        )
    }
}
