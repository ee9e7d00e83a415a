/*
 * Handles a back-press result: runs the default back behaviour, closes the host dialog, then
 * reports a VIP click when the flag is true or a plain dismiss when false.
 */
package com.jz.jzdj.ui.dialog.videoLock

private class OnClickBackDismiss(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(it1: Boolean) {
        dialog.callSuperOnBackPressed()
        dialog.dismiss()
        // The flag decides which single callback method runs, and nothing runs when the callback
        // is null.
        if (it1) {
            dialog.callback?.onVipClick()
        } else {
            dialog.callback?.onDismiss()
        }
    }
}
