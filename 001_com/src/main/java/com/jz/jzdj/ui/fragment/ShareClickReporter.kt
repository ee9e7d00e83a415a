/*
 * Builds log parameters for a click on a theater's share element, from the two ids passed in at
 * construction.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger

class ShareClickReporter(val theaterId: Int, val theaterNumber: Int) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam(this.theaterId, "theater_id")
        params.putParam(this.theaterNumber, "theater_number")
        params.putParam("click", "action")
        params.putParam("", "page")
        params.putParam("theater", "parent_element_type")
        // The theater id doubles as parent_element_id, and the number is sent a second time under
        // the element_args key.
        params.putParam(this.theaterId, "parent_element_id")
        params.putParam("share", "element_id")
        params.putParam(this.theaterNumber, "element_args-theater_number")
    }
}
