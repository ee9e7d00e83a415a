/*
 * Fills a "show" action log for the theater-end continue-play element. The theater id and episode
 * number come from the fragment's current video.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
private class ContinueClickReport(
    private val fragment: VideoFragment
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        // With no current video, no parameters are added at all.
        val bean = fragment.currentVideo ?: return
        params.apply {
            params.putAny("theater_id", bean.parent_id)
            params.putAny("theater_number", bean.num)
            params.putAny("action", "show")
            params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            params.putAny("parent_element_type", "theater")
            params.putAny("parent_element_id", bean.parent_id)
            params.putAny("element_id", "theater_end_continute_play")
            params.putAny("parent_theater_number", bean.num)
        }
    }
}
