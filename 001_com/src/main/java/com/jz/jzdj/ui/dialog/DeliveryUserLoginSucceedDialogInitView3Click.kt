/*
 * Fills the ActionParams for a click on the get-coin pop-up's get-now element, tagging it with the
 * current page source.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
private object DeliveryUserLoginSucceedDialogInitView3Click : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params["action"] = "click"
        // Takes the current page source, or the given default when none is available.
        params["page"] = PageSourceManager.getPageSourceOrDefault("")
        params["element_type"] = "get_coin_pop_get_now"
    }
}
