/*
 * Handles the pay button on the VIP order dialog. It logs a click event that ConfirmClickReporter
 * fills, then calls the listener's onConfirm, then dismisses the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

internal class ConfirmClickHandler(
    private val dialog: VipOrderDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        ActionLogger.reportAction(
            "page_vip_wait_pay_pop_pay_button_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            ConfirmClickReporter(dialog)
        )
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
