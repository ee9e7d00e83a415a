/*
 * Fills the click-logging parameters for the collect element, using the page description and
 * fields of a possibly null theater detail item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class CollectClickReport(
    private val activity: ShortVideoActivity2,
    private val itemBean: TheaterDetailItemBean?,
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params["action"] = "click"
        params["page"] = activity.describe()
        params["parent_element_type"] = "theater"
        params["parent_element_id"] = itemBean?.parent_id ?: 0
        params["element_id"] = "collect"
        // theater_id is taken from the item's parent_id, so it always equals parent_element_id,
        // and both are 0 for a null item.
        params["theater_id"] = itemBean?.parent_id ?: 0
        params["theater_number"] = itemBean?.num ?: 0
    }
}
