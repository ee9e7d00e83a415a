/*
 * Logs the user in with a UM token by wrapping the callback-style rxHttpRequest in a suspending
 * function that returns true on success and false on error. On success it stores the returned user
 * with a cleanup block, then marks the account as merged if it qualifies.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.UserRepository
import player.setAppLogUserId
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LoginOneKeyViewModel : BaseViewModel() {
    /**
     * 登录结果LiveData
     */
    val loginResult = PublishLiveData<Boolean>()
    /**
     * 使用UM token登录
     */
    suspend fun loginWithUmToken(token: String): Boolean {
        // Suspends until a request callback resumes the continuation: onRequest resumes with true,
        // onError with false.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                // The local loginResult here is the repository response and shadows the LiveData
                // field of the same name.
                onRequest = {
                    // 使用UM token请求登录
                    val loginResult = UserRepository
                        .loginByUmeng(token).await()

                    User.set(loginResult) {
                        // The block given to User.set removes the stored token, clears user
                        // storage, resets watch time, stops the gold job and sets the app-log user
                        // id.
                        SPUtils.removeValue("user_token")
                        SPUtils.clearUserStorage()
                        VideoWatchPresent.resetAllWatchTime()
                        FloatGoldJobPresent.stopJob()
                        setAppLogUserId(loginResult.user_id)
                    }
                    if (loginResult.isVip() && loginResult.isMobileBinding()) {
                        // Only an account that is both VIP and mobile-bound is marked as merged.
                        User.vipAccountMerged()
                    }
                    continuation.resume(true)
                }
                onError = {
                    continuation.resume(false)
                }
            }
        }

    }
}
