/*
 * Supplies the parameters for the pending-payment popup's show event. Unlike the click reporters,
 * it takes the PayInfo value directly instead of reading it through the dialog.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.member.PayInfo
import com.jz.jzdj.log.ActionLogger.ActionParams
import app.log.PageSourceManager

// Fills the show report of the pending-payment popup.
internal class PayInfoShowReporter(
    private val payInfo: PayInfo?
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.apply {
            putParam("show", "action")
            putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
            // A null payInfo or orderId yields an empty string under both order-id keys.
            putParam(payInfo?.orderId ?: "", "page_args-order_id")
            putParam("wait_pay_pop", "element_type")
            putParam(payInfo?.orderId ?: "", "order_id")
        }
    }
}
