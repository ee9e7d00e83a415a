/*
 * Closes the lock dialog's original-price dialog if one exists, allowing state loss.
 */
package com.jz.jzdj.ui.dialog.videoLock

class OriginalPriceDismissAction(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    () -> Unit {
    override fun invoke() {
        VideoLockWithLaunchVipBelongCDialog.getOriginalPriceDialog(dialog)
            ?.dismissAllowingStateLoss()
    }
}
