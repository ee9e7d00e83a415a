/*
 * Action-log callback that fills the click fields for picking a theater in the pop_choose_tail
 * block. It uses the current page source, the activity's theater detail id, and the jump item's
 * theater_parent_id as the element id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.JumpTheaterItemBean

internal class TheaterSwitchReport(
    private val activity: ShortVideoActivity2,
    private val jumpItem: JumpTheaterItemBean,
) : (ActionLogger.ActionParams) -> Unit {
    private fun reportClick(builder: ActionLogger.ActionParams) {
        builder.put("action", "click")
        builder.put("page", PageSourceManager.getPageSourceOrDefault(""))
        // Needs theaterDetail to be loaded; a null detail throws here, after action and page are
        // already put.
        val detail = activity.theaterDetail!!
        builder.putAny("page_args-theater_id", detail.id)
        builder.put("block", "pop_choose_tail")
        builder.put("element_type", "theater")
        builder.putAny("element_id", jumpItem.theater_parent_id)
    }

    override fun invoke(builder: ActionLogger.ActionParams) {
        reportClick(builder)
    }
}
