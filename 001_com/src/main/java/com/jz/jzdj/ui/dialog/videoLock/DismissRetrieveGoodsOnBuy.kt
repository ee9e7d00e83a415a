/*
 * Dismisses the host's retrieve dialog, if one is set, allowing state loss so the dismiss does not
 * depend on saved state.
 */
package com.jz.jzdj.ui.dialog.videoLock

private class DismissRetrieveGoodsOnBuy(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function0<Unit> {
    override fun invoke() {
        dialog.retrieveDialog?.dismissAllowingStateLoss()
    }
}
