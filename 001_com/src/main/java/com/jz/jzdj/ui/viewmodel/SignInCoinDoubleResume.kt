/*
 * Claims the ad reward for the given ad type and resumes the caller with the coin value wrapped in
 * a successful Result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 金币翻倍 */
internal suspend fun resumeSignInCoinDouble(continuation: CancellableContinuation<Result<Int>>,adType:Int){
    val bean = SignInWelfareRepository.claimTaskAdReward(adType).await()
    continuation.resume(Result.success(bean.coinVal))
}
