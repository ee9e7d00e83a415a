/*
 * Closes the lock dialog's retrieve dialog if one exists, allowing state loss.
 */
package com.jz.jzdj.ui.dialog.videoLock

class RetrieveDismissAction(private val dialog: VideoLockWithLaunchVipBelongCDialog) : () -> Unit {
    override fun invoke() {
        VideoLockWithLaunchVipBelongCDialog.getRetrieveDialog(dialog)?.dismissAllowingStateLoss()
    }
}
