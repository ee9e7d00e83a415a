/*
 * Forwards a click on the ad view to the host dialog's callback and does nothing when no callback
 * is set.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.View

private class VideoAdClickForwarder(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function1<View, Unit> {
    override fun invoke(root: View) {
        dialog.callback?.onAdClick(root)
    }
}
