/*
 * Dismiss callback that clears the activity's payLoadingDialog, so a closed dialog is no longer
 * held as current.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

/**
 * 找回弹窗关闭时清除当前弹窗引用。
 */
class RetrieveNormalDismissHandler(private val activity: ShortVideoActivity2) :
    Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) {
        activity.payLoadingDialog = null
    }
}
