/*
 * Ends the dialog after a back click: it releases the lock, dismisses the dialog, then reports the
 * outcome.
 */
package com.jz.jzdj.ui.dialog.videoLock

/**
 * 点击返回回调
 *
 */
class ClickBackCallback(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (Boolean) -> Unit {
    override fun invoke(isViewAd: Boolean) {
        VideoLockWithLaunchVipBelongCDialog.releaseLock(dialog)
        dialog.dismiss()
        // True reports an ad end, false a plain close; nothing is sent when no listener is set.
        if (isViewAd) dialog.listener?.onAdEnd() else dialog.listener?.onDialogClosed()
    }
}
