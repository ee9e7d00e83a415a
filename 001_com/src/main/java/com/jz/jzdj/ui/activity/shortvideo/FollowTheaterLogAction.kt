/*
 * Fills the click-event parameters for the follow (collect) button on the drama detail page.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

internal class FollowTheaterLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        // The same parent id goes into both parent_element_id and theater_id; with a null item
        // both of them, and the episode number, are logged as 0.
        params.putParam(bean?.parent_id ?: 0, "parent_element_id")
        params.putParam("collect", "element_id")
        params.putParam(bean?.parent_id ?: 0, "theater_id")
        params.putParam(bean?.num ?: 0, "theater_number")
    }
}
