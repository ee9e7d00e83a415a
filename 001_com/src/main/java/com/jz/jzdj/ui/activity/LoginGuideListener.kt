/*
 * Stores 1 for login or 0 for close in a shared Int reference before dismissing, so dismiss
 * handlers read the choice.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.dialog.NewLoginGuideDialog
import kotlin.jvm.internal.Ref

class LoginGuideListener(val result: Ref.IntRef) : NewLoginGuideDialog.Listener {

    override fun onLogin(dialog: NewLoginGuideDialog) {
        result.element = 1
        dialog.dismiss()
    }

    override fun onClose(dialog: NewLoginGuideDialog) {
        result.element = 0
        dialog.dismiss()
    }
}
