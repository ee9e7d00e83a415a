/*
 * Fetches the sign-in popup window data and resumes the caller with it as Result.success. It is
 * the success half of SignInShowRequestBlock.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.signin.SignInShowResult
import com.jz.jzdj.data.repository.SignInWelfareRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 显示签到弹窗 */
internal suspend fun resumeSignInShow(continuation: CancellableContinuation<Result<SignInShowResult>>){
    val bean = SignInWelfareRepository.fetchSignInPopWin().await()
    continuation.resume(Result.success(bean))
}
