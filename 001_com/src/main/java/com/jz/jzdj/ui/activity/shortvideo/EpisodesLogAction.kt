/*
 * Fills the click-event parameters for choosing episodes on the drama detail page.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

internal class EpisodesLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("click", "action")
        params.putParam("page_drama_detail", "page")
        params.putParam("theater", "parent_element_type")
        // A null item logs 0 for both the parent id and the episode number, so the event is still
        // sent with placeholder values.
        params.putParam(bean?.parent_id ?: 0, "parent_element_id")
        params.putParam("choose_episodes", "element_id")
        params.putParam(bean?.num ?: 0, "theater_number")
    }
}
