package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

private class LikeLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (ActionLogger.ActionParams) -> Unit {
    /**
     * Value comes first, key second. A null bean logs 0 for the ids and the episode number.
     */
    override fun invoke(params: ActionLogger.ActionParams) {
        params.put("click", "action")
        params.put("page_drama_detail", "page")
        params.put("theater", "parent_element_type")
        params.put(bean?.parent_id ?: 0, "parent_element_id")
        params.put("like", "element_id")
        params.put(bean?.parent_id ?: 0, "theater_id")
        params.put(bean?.num ?: 0, "theater_number")
        // Status is 2 when is_like is true, otherwise 1, also for a null bean.
        params.put(if(bean?.is_like == true) 2 else 1, "status")
    }
}
