/*
 * Supplies the parameters for the pay-button click event. It reads the page source and the
 * dialog's order id when invoked, mirroring the close-button reporter except for the element type.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager

// Fills the click report of the pending-payment popup's pay button.
internal class ConfirmClickReporter(
    private val dialog: VipOrderDialog
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.apply {
            putParam("click", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            // With no pay info, order detail or order id, both order-id keys get an empty string.
            putParam(dialog.payInfoBean?.orderDetail?.orderId ?: "", "page_args-order_id")
            putParam("wait_pay_pop_pay_button", "element_type")
            putParam(dialog.payInfoBean?.orderDetail?.orderId ?: "", "order_id")
        }
    }
}
