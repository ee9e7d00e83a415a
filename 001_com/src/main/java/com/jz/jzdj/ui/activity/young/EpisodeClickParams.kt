/*
 * Builds the parameter block for a choose-episodes click report on a theater, using 0 for the
 * parent id and episode number when data is null.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
fun episodeClickParams(
    activity: YoungModeShortVideoActivity,
    data: TheaterDetailItemBean?
): ActionLogger.ActionParams.() -> Unit = {
    putAny("action", "click")
    putAny("page", activity.describe())
    putAny("parent_element_type", "theater")
    putAny("parent_element_id", data?.parent_id ?: 0)
    putAny("element_id", "choose_episodes")
    putAny("theater_number", data?.num ?: 0)
}
