/*
 * Sets up the sign-in popup request. Success fetches the popup through resumeSignInShow, and
 * failure resumes with Result.failure through SignInShowErrorBlock, both on the same continuation.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.signin.SignInShowResult
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

/** 显示签到弹窗 */
internal class SignInShowRequestBlock(private val continuation: CancellableContinuation<Result<SignInShowResult>>) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = { resumeSignInShow(continuation) }
        rxHttpRequest.onError = SignInShowErrorBlock(continuation)
    }
}
