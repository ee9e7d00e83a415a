/*
 * Builds log parameters for the show event of the share pop-up. It links the event to the theater
 * through its id and number.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger

class SharePopShowReporter(val fragment: HotVideoListFragment, val theaterId: Int, val theaterNumber: Int) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("show", "action")
        params.putParam("page_rank", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(this.theaterId, "parent_element_id")
        params.putParam("share_pop", "element_type")
        params.putParam("share_pop", "element_id")
        // The theater number is written under three keys, and the id under both parent_element_id
        // and theater_id.
        params.putParam(this.theaterNumber, "parent_theater_number")
        params.putParam(this.theaterId, "theater_id")
        params.putParam(this.theaterNumber, "theater_number")
        params.putParam(this.theaterNumber, "element_args-parent_theater_number")
    }
}
