/*
 * Notifies the VIP order dialog's listener of cancellation, then dismisses the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.view.View

internal class CancelClickHandler(
    private val dialog: VipOrderDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
