/*
 * Pauses playback while a suspending login-tip dialog is shown, runs the sign-in handling that
 * matches the chosen button, then resumes playback, all inside the activity's lifecycle scope.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import app.common.logWarn
import kotlinx.coroutines.launch

/**
 * 外投用户登录提示弹窗流程。
 *
 * 弹窗期间暂停播放，等用户操作完毕后再恢复播放。
 */
internal fun checkLoginTipFlow(activity: ShortVideoActivity2) {
    if (DeliveryUserPresent.canShowTip) {
        activity.lifecycleScope.launch {
                activity.pausePlayerIfPlaying()
                // 展示登录提示弹窗（协程挂起，等待用户点击按钮）
                when (DeliveryUserPresent.showTipDialog(activity)) {
                    // Result 1 passes the new-welfare data to handleSignInResult without waiting
                    // for a login.
                    1 -> {  DeliveryUserPresent.handleSignInResult(
                        activity,
                        activity.viewModel.getNewWelfare()
                    )}
                    //点击登录
                    2 ->  {
                        // Suspends until the login outcome arrives, and sign-in handling runs only
                        // when it succeeds.
                        val loginSuccess = DeliveryUserPresent.awaitLoginResult(activity)
                        logWarn("loginSuccess$loginSuccess","suspendCancellableCoroutine")
                        if (loginSuccess)
                            DeliveryUserPresent.handleSignInResult(activity, activity.viewModel.getNewWelfare())
                    }
                }
                // Runs after any dialog result, including results that no branch above matches.
                activity.resumePlayer()
        }
    }
}
