/*
 * Fills a click report for the danmu open/close button, recording the page source and the video's
 * parent id, and naming the element by the barrage controller's state.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
internal class VideoFragmentToggleStatAction(
    private val recommendVideoBean: RecommendVideoBean,
    private val fragment: VideoFragment
) : Function1<ActionParams, Unit> {
    override fun invoke(reportClick: ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", recommendVideoBean.parent_id)
        reportClick.putAny("element_type", "danmu_open_close_button")
        // The id follows isEnabled at the moment invoke runs, not when this action is built:
        // enabled gives danmu_open, disabled gives danmu_close.
        reportClick.putAny(
            "element_id",
            if (fragment.barrageController.isEnabled) {
                "danmu_open"
            } else {
                "danmu_close"
            }
        )
    }
}
