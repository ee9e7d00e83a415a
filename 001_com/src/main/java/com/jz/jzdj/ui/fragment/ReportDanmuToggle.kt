/*
 * Builds the click parameters for a theater's danmu open/close button, for use as a function of
 * ActionLogger.ActionParams.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportDanmuToggle(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportDanmuToggle(params)
    }

    private fun reportDanmuToggle(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", bean.parent_id)
        params.putAny("element_type", "danmu_open_close_button")
        // The element id comes from the barrage state at the moment of invocation, so calling this
        // before or after the toggle decides whether danmu_open or danmu_close is sent.
        params.putAny(
            "element_id",
            if (fragment.barrageOf().isDanmuOn()) "danmu_open" else "danmu_close"
        )
    }
}
