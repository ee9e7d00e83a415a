package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.EventTracker.ParamMap
import com.jz.jzdj.log.PageSource

/**
 * Fills show-event params; page comes from PageSource at the moment of invocation.
 */
private object DeliveryUserLoginSucceedDialogShowReport : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params["action"] = "show"
        params["page"] = PageSource.currentPage()
        params["element_type"] = "get_coin_pop"
        params["page"] = PageSource.currentPage()
    }
}
