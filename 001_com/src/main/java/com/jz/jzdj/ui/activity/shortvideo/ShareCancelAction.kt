/*
 * Fills action log params for closing the share popup on the drama detail page, with the theater
 * as the parent element.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

internal class ShareCancelAction(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(theaterId, "parent_element_id")
        params.putParam("share_pop_close", "element_type")
        // theaterNumber is written under three keys and theaterId under two, so the parent and
        // plain fields carry the same values.
        params.putParam(theaterNumber, "parent_theater_number")
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
        params.putParam(theaterNumber, "element_arg-parent_theater_number")
    }
}
