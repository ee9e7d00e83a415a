/*
 * Handles a close click on the VIP order dialog. It first logs a click event whose parameters
 * CloseClickReporter fills from the same dialog, then tells the listener it was cancelled, then
 * dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

internal class CloseClickHandler(
    private val dialog: VipOrderDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        ActionLogger.reportAction(
            "page_vip_wait_pay_pop_close_button_click",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            CloseClickReporter(dialog)
        )
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
