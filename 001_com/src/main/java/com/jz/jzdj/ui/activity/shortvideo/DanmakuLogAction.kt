/*
 * Fills the parameters of a click event for the bullet-comment toggle on a theater episode,
 * recording where the button sits and whether the activity's barrage controller is enabled at the
 * moment the callback runs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger

private class DanmakuLogAction(
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
    private val position: String
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        // Only the exact string "top" selects title_up; any other position, including an
        // unexpected one, falls back to page_below.
        params.putParam(if (position == "top") "title_up" else "page_below", "block")
        params.putParam("click", "action")
        params.putParam("theater", "parent_element_type")
        params.putParam(bean.parent_id, "parent_element_id")
        params.putParam("danmu_open_close_button", "element_type")
        params.putParam(if (activity.barrageController.isEnabled) "danmu_open" else "danmu_close", "element_id")
    }
}
