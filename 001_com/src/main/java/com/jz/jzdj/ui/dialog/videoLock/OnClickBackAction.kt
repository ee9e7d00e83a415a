/*
 * Back-press action that shows the retrieve dialog from a coroutine launched in the host
 * activity's lifecycle scope, so the work is cancelled once that lifecycle is destroyed.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private class OnClickBackAction(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function0<Unit> {
    override fun invoke() {
        dialog.activity.lifecycleScope.launch {
            dialog.callShowRetrieveDialog()
        }
    }
}
