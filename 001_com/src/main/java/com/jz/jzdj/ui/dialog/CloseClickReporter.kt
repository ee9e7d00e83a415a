/*
 * Supplies the parameters for the close-button click event from the current page source and the
 * dialog's order id. The reporter keeps the dialog itself rather than a copy of its order id.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager

// Fills the click report of the pending-payment popup's close button.
internal class CloseClickReporter(
    private val dialog: VipOrderDialog
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.apply {
            putParam("click", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            // The order id goes under two keys, and becomes an empty string when payInfoBean,
            // orderDetail or orderId is null.
            putParam(dialog.payInfoBean?.orderDetail?.orderId ?: "", "page_args-order_id")
            putParam("wait_pay_pop_close_button", "element_type")
            putParam(dialog.payInfoBean?.orderDetail?.orderId ?: "", "order_id")
        }
    }
}
