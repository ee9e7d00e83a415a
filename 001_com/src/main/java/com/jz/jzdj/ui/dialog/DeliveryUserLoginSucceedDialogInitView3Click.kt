package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventTracker.ParamMap
import com.jz.jzdj.log.PageSource

/**
 * Fills click-event params; page is read from PageSource each time this runs.
 */
private object DeliveryUserLoginSucceedDialogInitView3Click : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params["action"] = "click"
        params["page"] = PageSource.currentPage()
        params["element_type"] = "get_coin_pop_get_now"
    }
}
