/*
 * Suspend block that acts only when DeliveryUserPresent allows the tip dialog. It then launches a
 * coroutine on the activity's lifecycle scope that pauses playback, shows the tip and claims
 * welfare either directly or after login. Each path ends by resuming the player. A successful
 * claim stores the sign-in data and toasts on resume, while a failed one toasts the resource
 * message.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.xydj.R
import com.lib.common.ext.logD
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 可领取福利时弹出提示，并按结果领取福利
class WelfareLoginStarter(private val activity: ShortVideoActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (DeliveryUserPresent.canShowTipDialog) {
            // Runs in the activity's lifecycle scope, not in the scope passed to invoke.
            activity.lifecycleScope.launch { loadWelfare() }
        }
    }

    private suspend fun loadWelfare() {
        activity.pausePlay()
        val tipDialogResult = DeliveryUserPresent.showTipDialog(activity)
        // Result 1 claims at once and 2 waits for login first. Any other result resumes playback
        // and returns.
        val resource = when (tipDialogResult) {
            1 -> {
                activity.viewModel.fetchNewWelfare(1)
            }

            2 -> {
                val loginSuccess = DeliveryUserPresent.awaitLoginResult(activity)
                "loginSuccess$loginSuccess".logD("suspendCancellableCoroutine")
                if (loginSuccess) {
                    activity.viewModel.fetchNewWelfare(1)
                } else {
                    activity.resumePlayer()
                    return
                }
            }

            else -> {
                activity.resumePlayer()
                return
            }
        }
        if (resource.isSuccessful()) {
            DeliveryUserPresent.setSignInData(resource.data)
            // The success toast waits until the activity is resumed.
            activity.lifecycleScope.launchWhenResumed {
                Toaster.showWithDefaults(
                    "领取成功",
                    false,
                    R.mipmap.icon_toast_success,
                    Gravity.CENTER
                )
            }
        } else {
            resource.msg.showToast()
        }
        activity.resumePlayer()
    }
}
