/*
 * Fetches new-login dialog content for the current login state and saves its login background.
 * When isShowPop is false, it tells ConfigPresenter the pop is hidden. It then resumes the waiting
 * coroutine with the shown new-user content, else the shown sign content, else Unit. Errors also
 * resume with Unit, so the caller must check the result's type.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.lib.base_module.User
import com.lib.base_module.net.HttpRequestDsl
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ShouldShowNewDialogRequest(
    private val continuation: CancellableContinuation<Any>,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            val data = SignInWelfareRepository.fetchNewLoginDialogContent(User.isLogin()).await()
            DeliveryUserPresent.savePopLoginBackground(data.popLoginBackground)
            if (!data.isShowPop) {
                ConfigPresenter.onNewLoginPopHidden()
            }
            // Resume with the new-user content first, then the sign content, else Unit
            val newUser = data.newUser
            if (newUser != null && newUser.isShow) {
                continuation.resume(newUser)
            } else {
                val sign = data.sign
                if (sign != null && sign.isShow) {
                    continuation.resume(sign)
                } else {
                    continuation.resume(Unit)
                }
            }
        }
        // On failure the caller sees the same Unit as when nothing is to be shown.
        rxHttpRequest.onError = {
            continuation.resume(Unit)
        }
    }
}
