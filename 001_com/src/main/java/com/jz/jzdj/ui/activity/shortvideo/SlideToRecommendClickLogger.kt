/*
 * Fills action-log parameters for an automatic slide-up to a recommended theater: action, page
 * source, the current theater detail id, element type and id, and an is_auto value of 1.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * 自动上滑到推荐剧的行为埋点参数。
 */
class SlideToRecommendClickLogger(private val activity: ShortVideoActivity2) :
    Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("slide_up", "action")
        params.putParam(
            PageSourceManager.getPageSourceOrDefault(""),
            "page"
        )
        // theaterDetail is force-unwrapped, so calling this before the detail is set throws
        // NullPointerException.
        val mTheaterDetail4 = activity.theaterDetail!!
        params.putParam(
            mTheaterDetail4.id,
            "page_args-theater_id"
        )
        params.putParam("rec_theater", "element_type")
        params.putParam(
            activity.theaterId,
            "element_id"
        )
        params.putParam(1, "element_args-is_auto")
    }
}
