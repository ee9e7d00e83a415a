package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.dialog.NewLoginGuideDialog
import com.jz.jzdj.ui.dialog.NewLoginGuideDialog.NewLoginGuideListener
import kotlin.jvm.internal.Ref

/**
 * Records 1 on confirm and 0 on cancel before dismissing, so the dismiss listener reads the
 * choice.
 */
class LoginGuideListener(val result: Ref.IntRef) : NewLoginGuideListener {

    override fun onConfirm(dialog: NewLoginGuideDialog) {
        result.element = 1
        dialog.dismiss()
    }

    override fun onCancel(dialog: NewLoginGuideDialog) {
        result.element = 0
        dialog.dismiss()
    }
}
