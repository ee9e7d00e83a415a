/*
 * Fills action-log parameters for a click with element id choose_episodes, taking the page
 * description and episode data from the activity when invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class EpisodeReportLambda(private val activity: ShortVideoActivity2) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportEpisodeClick(params)
    }

    private fun reportEpisodeClick(reportClick: ActionLogger.ActionParams) {
        reportClick["action"] = "click"
        reportClick["page"] = activity.describe()
        reportClick["parent_element_type"] = "theater"
        // Both episode fields fall back to 0 when no current episode is set.
        reportClick["parent_element_id"] = activity.currentEpisode?.parent_id ?: 0
        reportClick["element_id"] = "choose_episodes"
        reportClick["theater_number"] = activity.currentEpisode?.num ?: 0
    }
}
