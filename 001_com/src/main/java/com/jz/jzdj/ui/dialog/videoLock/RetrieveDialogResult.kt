/*
 * Handles the retrieve dialog's result: runs the default back behaviour, closes the host dialog,
 * then reports a VIP click when the flag is true or a plain dismiss when false.
 */
package com.jz.jzdj.ui.dialog.videoLock

private class RetrieveDialogResult(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(it1: Boolean) {
        dialog.callSuperOnBackPressed()
        dialog.dismiss()
        if (it1) {
            dialog.callback?.onVipClick()
        } else {
            dialog.callback?.onDismiss()
        }
    }
}
