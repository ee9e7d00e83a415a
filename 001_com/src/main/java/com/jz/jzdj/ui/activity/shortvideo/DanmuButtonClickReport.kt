/*
 * Fills the click-logging parameters for the danmu button, using a block name chosen by the caller
 * and the parent id of a non-null theater detail item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger.ActionParams

private class DanmuButtonClickReport(
    private val block: String,
    private val data: TheaterDetailItemBean,
) : (ActionParams) -> Unit {
    override fun invoke(it: ActionParams) {
        it["block"] = block
        it["action"] = "click"
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = data.parent_id
        it["element_id"] = "danmu_button"
    }
}
