/*
 * Fills the parameters of a show event for the recommended theater element, using the page source,
 * the current theater id and the activity's recommendElementId.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
/** 上报"推荐剧集曝光"事件。 */
private class RecommendShowReporter(
    private val activity: ShortVideoActivity2
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params["action"] = "show"
        params["page"] = PageSourceManager.getPageSourceOrDefault("")
        // theaterDetail must be set before this runs, or !! throws a NullPointerException.
        params["page_args-theater_id"] = activity.theaterDetail!!.id
        params["element_type"] = "rec_theater"
        params["element_id"] = activity.recommendElementId
    }
}
