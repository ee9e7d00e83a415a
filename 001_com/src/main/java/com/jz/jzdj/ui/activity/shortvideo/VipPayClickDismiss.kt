/*
 * Dismisses both the VIP pay dialog and the ZFB cancel-retrieve dialog held by the activity;
 * either one may be missing.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class VipPayClickDismiss(
    private val activity: ShortVideoActivity2,
) : () -> Unit {
    override fun invoke() {
        ShortVideoActivity2.vipPayDialogOf(activity)?.dismiss()
        ShortVideoActivity2.zfbCancelRetrieveDialogOf(activity)?.dismiss()
    }
}
