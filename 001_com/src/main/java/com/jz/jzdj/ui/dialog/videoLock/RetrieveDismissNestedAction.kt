/*
 * Dismisses the lock dialog's retrieve dialog, if present, allowing state loss.
 */
package com.jz.jzdj.ui.dialog.videoLock

class RetrieveDismissNestedAction(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    () -> Unit {
    override fun invoke() {
        VideoLockWithLaunchVipBelongCDialog.getRetrieveDialog(dialog)?.dismissAllowingStateLoss()
    }
}
