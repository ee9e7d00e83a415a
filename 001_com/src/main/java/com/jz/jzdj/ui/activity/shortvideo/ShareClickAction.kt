/*
 * Fills action log params for a click on the share element of the drama detail page, with the
 * theater as the parent.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger

internal class ShareClickAction(
    private val activity: ShortVideoActivity2,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(theaterId, "parent_element_id")
        params.putParam("share", "element_id")
        // theaterId fills both parent_element_id and theater_id.
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
    }
}
