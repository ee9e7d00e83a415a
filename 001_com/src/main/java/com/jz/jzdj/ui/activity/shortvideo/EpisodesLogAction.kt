package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

private class EpisodesLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    /**
     * Unlike the follow and like logs, no theater_id is sent. A null bean logs 0.
     */
    override fun invoke(params: ActionLogger.ActionParams) {
        params.put("click", "action")
        params.put("page_drama_detail", "page")
        params.put("theater", "parent_element_type")
        params.put(bean?.parent_id ?: 0, "parent_element_id")
        params.put("choose_episodes", "element_id")
        params.put(bean?.num ?: 0, "theater_number")
    }
}
