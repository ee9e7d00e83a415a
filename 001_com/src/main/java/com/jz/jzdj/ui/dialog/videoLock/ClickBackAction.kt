/*
 * Back-click action that launches the dialog's lock-state wait as a coroutine.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ClickBackAction(private val dialog: VideoLockWithLaunchVipBelongCDialog) : () -> Unit {
    override fun invoke() {
        // The activity's lifecycle scope cancels this wait if the activity is destroyed.
        dialog.activity.lifecycleScope.launch {
            VideoLockWithLaunchVipBelongCDialog.awaitLockState(dialog)
        }
    }
}
