package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

private class DanmakuLogAction(
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
    private val position: String
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        // Only position "top" maps to title_up; any other value logs page_below.
        params.put(if (position == "top") "title_up" else "page_below", "block")
        params.put("click", "action")
        params.put("theater", "parent_element_type")
        params.put(bean.parent_id, "parent_element_id")
        params.put("danmu_open_close_button", "element_type")
        // The element id reflects the barrageController state at the moment the params are filled.
        params.put(if (activity.barrageController.isEnabled()) "danmu_open" else "danmu_close", "element_id")
    }
}
