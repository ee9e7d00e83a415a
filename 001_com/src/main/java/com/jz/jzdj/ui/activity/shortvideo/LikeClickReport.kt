package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class LikeClickReport(
    private val activity: ShortVideoActivity2,
    private val itemBean: TheaterDetailItemBean?,
) : (ActionParams) -> Unit {
    override fun invoke(p1: ActionParams) {
        p1["action"] = "click"
        p1["page"] = activity.describe()
        p1["parent_element_type"] = "theater"
        p1["parent_element_id"] = itemBean?.parent_id ?: 0
        p1["element_id"] = "like"
        p1["theater_id"] = itemBean?.parent_id ?: 0
        p1["theater_number"] = itemBean?.num ?: 0
        // status is 2 only when is_like is true; false, null or a missing item all give 1.
        p1["status"] = if (itemBean?.is_like == true) 2 else 1
    }
}
