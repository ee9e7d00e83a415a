/*
 * Error callback that passes the throwable back as a failed Result, so the sign-in popup caller
 * sees the failure as a value.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.signin.SignInShowResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 显示签到弹窗 */
internal class SignInShowErrorBlock(private val continuation: CancellableContinuation<Result<SignInShowResult>>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        continuation.resume(Result.failure(it))
    }
}
