/*
 * Fills action log params for the share popup being shown on the drama detail page, with the
 * theater as parent and share_pop as both element type and id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

internal class ShareShowAction(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("show", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(theaterId, "parent_element_id")
        // theaterNumber goes under three keys and theaterId under two.
        params.putParam(theaterNumber, "parent_theater_number")
        params.putParam("share_pop", "element_type")
        params.putParam("share_pop", "element_id")
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
        params.putParam(theaterNumber, "element_args-parent_theater_number")
    }
}
