/*
 * Releases the lock and dismisses the dialog when the retrieve dialog ends.
 */
package com.jz.jzdj.ui.dialog.videoLock

class RetrieveDialogCallback(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (Boolean) -> Unit {
    override fun invoke(isViewAd: Boolean) {
        VideoLockWithLaunchVipBelongCDialog.releaseLock(dialog)
        dialog.dismiss()
        // True reports an ad end, false a close.
        if (isViewAd) dialog.listener?.onAdEnd() else dialog.listener?.onDialogClosed()
    }
}
