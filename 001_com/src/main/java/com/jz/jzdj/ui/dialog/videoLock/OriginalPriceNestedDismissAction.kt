/*
 * Dismisses the lock dialog's original-price dialog, if present, allowing state loss.
 */
package com.jz.jzdj.ui.dialog.videoLock

class OriginalPriceNestedDismissAction(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    () -> Unit {
    override fun invoke() {
        VideoLockWithLaunchVipBelongCDialog.getOriginalPriceDialog(dialog)
            ?.dismissAllowingStateLoss()
    }
}
