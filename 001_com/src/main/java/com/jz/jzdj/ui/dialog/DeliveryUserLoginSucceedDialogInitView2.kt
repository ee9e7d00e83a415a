/*
 * Holds a BaseDialog and serves as a function that takes a View and returns Unit.
 */
package com.jz.jzdj.ui.dialog

import android.view.View

private class DeliveryUserLoginSucceedDialogInitView2(
    private val baseDialog: BaseDialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
