/*
 * Dismisses the host's original-price dialog, if one is set, allowing state loss so the dismiss
 * does not depend on saved state.
 */
package com.jz.jzdj.ui.dialog.videoLock

internal class DismissOriginalPriceOnAgree(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function0<Unit> {
    override fun invoke() {
        dialog.originalPriceDialog?.dismissAllowingStateLoss()
    }
}
