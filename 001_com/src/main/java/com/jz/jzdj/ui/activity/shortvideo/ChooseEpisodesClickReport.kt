package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class ChooseEpisodesClickReport(
    private val activity: ShortVideoActivity2,
    private val itemBean: TheaterDetailItemBean?,
) : (ActionParams) -> Unit {
    override fun invoke(p1: ActionParams) {
        p1["action"] = "click"
        p1["page"] = activity.describe()
        p1["parent_element_type"] = "theater"
        p1["parent_element_id"] = itemBean?.parent_id ?: 0
        p1["element_id"] = "choose_episodes"
        // Unlike the like and collect reports, no theater_id is sent; a null item reports 0 here.
        p1["theater_number"] = itemBean?.num ?: 0
    }
}
