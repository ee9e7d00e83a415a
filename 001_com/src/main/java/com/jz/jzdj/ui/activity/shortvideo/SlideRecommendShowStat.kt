/*
 * Fills show-event parameters for a recommended theater card, with the same page, theater and
 * index fields as the slide-up stat but no is_auto flag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
class SlideRecommendShowStat(
    private val activity: ShortVideoActivity2
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "show")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("page_args-theater_id", activity.theaterDetail!!.id)
        params.putAny("element_type", "rec_theater")
        params.putAny("element_id", activity.visibleIndex)
    }
}
