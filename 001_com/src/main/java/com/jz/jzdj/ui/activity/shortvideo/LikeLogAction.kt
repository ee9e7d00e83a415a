/*
 * Fills the click-event parameters for the like button on the drama detail page, including the
 * item's like state at the moment the callback runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

internal class LikeLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(bean?.parent_id ?: 0, "parent_element_id")
        params.putParam("like", "element_id")
        params.putParam(bean?.parent_id ?: 0, "theater_id")
        params.putParam(bean?.num ?: 0, "theater_number")
        // status is 2 when is_like is true, and 1 when it is false or the item is null.
        params.putParam(if(bean?.is_like == true) 2 else 1, "status")
    }
}
