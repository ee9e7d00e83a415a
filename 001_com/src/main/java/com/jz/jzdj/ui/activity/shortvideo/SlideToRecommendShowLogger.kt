/*
 * Fills show-event parameters for the recommended theater. It uses the same page, theater detail
 * id and element fields as the slide-up click logger, without is_auto.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * 上滑推荐剧曝光埋点参数。
 */
class SlideToRecommendShowLogger(private val activity: ShortVideoActivity2) :
    Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("show", "action")
        params.putParam(
            PageSourceManager.getPageSourceOrDefault(""),
            "page"
        )
        // Throws NullPointerException if theaterDetail is still null.
        val mTheaterDetail3 = activity.theaterDetail!!
        params.putParam(
            mTheaterDetail3.id,
            "page_args-theater_id"
        )
        params.putParam("rec_theater", "element_type")
        params.putParam(
            activity.theaterId,
            "element_id"
        )
    }
}
