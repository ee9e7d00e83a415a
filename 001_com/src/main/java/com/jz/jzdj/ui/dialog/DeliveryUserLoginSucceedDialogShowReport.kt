/*
 * Fills the ActionParams for the get-coin pop-up being shown. It sets the action, the element type
 * and the page, which comes from PageSourceManager.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager
private object DeliveryUserLoginSucceedDialogShowReport : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params["action"] = "show"
        params["page"] = PageSourceManager.getPageSourceOrDefault("")
        params["element_type"] = "get_coin_pop"
        params["page"] = PageSourceManager.getPageSourceOrDefault("")
    }
}
