/*
 * Forwards an ad click and its root view to the dialog's listener, if set.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.View

class PlayAnimationAdClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (View) -> Unit {
    override fun invoke(root: View) {
        dialog.listener?.onAdClick(root)
    }
}
