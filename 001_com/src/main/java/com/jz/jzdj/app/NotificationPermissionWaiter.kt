/*
 * Suspends in awaitBackgroundWithTimeout, then waits until the activity is resumed. It then
 * resumes the continuation with whether notifications are enabled.
 */
package com.jz.jzdj.app

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.awaitBackgroundWithTimeout
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NotificationPermissionWaiter(
    private val activity: BaseBasicActivity<BaseViewModel, ViewDataBinding>,
    private val continuation: CancellableContinuation<Boolean>,
) {
    suspend operator fun invoke() {
        awaitBackgroundWithTimeout()
        // Check the notification state only once the activity is back in front
        activity.lifecycleScope.launchWhenResumed {
            // launchWhenResumed holds this block until the lifecycle is at least RESUMED.
            continuation.resume(NotificationUtils.areNotificationsEnabled())
        }
    }
}
