/*
 * Dismiss callback that clears the activity's currentDialog, so it no longer holds a dismissed
 * dialog.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

internal class NewVipRechargeDismissListener(private val activity: NewVipRechargeActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        activity.currentDialog = null
    }
}
