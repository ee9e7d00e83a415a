/*
 * Fills the logging parameters for a click on the choose-episodes element, using the activity's
 * page description and fields of a possibly null theater detail item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class ChooseEpisodesClickReport(
    private val activity: ShortVideoActivity2,
    private val itemBean: TheaterDetailItemBean?,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params["action"] = "click"
        params["page"] = activity.describe()
        params["parent_element_type"] = "theater"
        // A null item still writes these keys, with 0 for both the parent id and the episode
        // number.
        params["parent_element_id"] = itemBean?.parent_id ?: 0
        params["element_id"] = "choose_episodes"
        params["theater_number"] = itemBean?.num ?: 0
    }
}
