package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class EpisodeReportLambda(private val activity: ShortVideoActivity2) : (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportEpisodeClick(p1)
    }

    private fun reportEpisodeClick(reportClick: EventParams.Builder) {
        reportClick["action"] = "click"
        reportClick["page"] = activity.page
        reportClick["parent_element_type"] = "theater"
        // Parent id and episode number come from the current episode. Both fall back to 0 when
        // there is none.
        reportClick["parent_element_id"] = activity.currentEpisode()?.parent_id ?: 0
        reportClick["element_id"] = "choose_episodes"
        reportClick["theater_number"] = activity.currentEpisode()?.num ?: 0
    }
}
