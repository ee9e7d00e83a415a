/*
 * Fills the click-logging parameters for the like element, with the theater and episode number of
 * a possibly null detail item and a like status.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class LikeClickReport(
    private val activity: ShortVideoActivity2,
    private val itemBean: TheaterDetailItemBean?,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params["action"] = "click"
        params["page"] = activity.describe()
        params["parent_element_type"] = "theater"
        params["parent_element_id"] = itemBean?.parent_id ?: 0
        params["element_id"] = "like"
        params["theater_id"] = itemBean?.parent_id ?: 0
        params["theater_number"] = itemBean?.num ?: 0
        // Status is 2 when the item is already liked and 1 otherwise, including when the item or
        // is_like is null.
        params["status"] = if (itemBean?.is_like == true) 2 else 1
    }
}
