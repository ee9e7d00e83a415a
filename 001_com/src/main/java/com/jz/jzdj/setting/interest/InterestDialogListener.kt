/*
 * Callback pair for confirming or dismissing an interest dialog.
 */
package com.jz.jzdj.setting.interest

interface InterestDialogListener {
    fun onConfirm()

    fun onDismiss()
}
