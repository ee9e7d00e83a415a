/*
 * Fills parameters for a slide-up to a recommended theater, recording the current theater and the
 * visible recommendation index.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
class SlideRecommendActionStat(
    private val activity: ShortVideoActivity2
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "slide_up")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("page_args-theater_id", activity.theaterDetail!!.id)
        params.putAny("element_type", "rec_theater")
        params.putAny("element_id", activity.visibleIndex)
        // Fixed at 1, so every event built here counts as automatic.
        params.putAny("element_args-is_auto", 1)
    }
}
