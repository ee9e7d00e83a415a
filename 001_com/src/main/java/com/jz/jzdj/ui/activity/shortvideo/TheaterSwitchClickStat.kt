/*
 * Fills click-event parameters when a theater is picked in the pop_choose_tail block, linking the
 * current theater to the chosen one.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
class TheaterSwitchClickStat(
    private val activity: ShortVideoActivity2,
    private val item: JumpTheaterItemBean
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("page_args-theater_id", activity.theaterDetail!!.id)
        params.putAny("block", "pop_choose_tail")
        params.putAny("element_type", "theater")
        // element_id carries the picked item's parent id, while page_args-theater_id carries the
        // current theater's id.
        params.putAny("element_id", item.theater_parent_id)
    }
}
