/*
 * Fills ActionLogger.ActionParams with a click on a theater in the pop_choose_tail block. The
 * clicked item's theater_parent_id is the element, and the activity's theater detail id is the
 * page argument.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
private class TheaterSwitchReport(private val activity: YoungModeShortVideoActivity, private val item: JumpTheaterItemBean) :
    Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny(
            "action",
            "click"
        )
        params.putAny(
            "page",
            PageSourceManager.getPageSourceOrDefault("")
        )
        // Throws if theaterDetail is null, so this may only run once the activity holds a detail.
        params.putAny(
            "page_args-theater_id",
            activity.theaterDetail!!.id
        )
        params.putAny(
            "block",
            "pop_choose_tail"
        )
        params.putAny(
            "element_type",
            "theater"
        )
        params.putAny(
            "element_id",
            item.theater_parent_id
        )
    }
}
