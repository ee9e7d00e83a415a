/*
 * Coroutine body for the new-user prize: submits the claim, then publishes the constructor's coin
 * and isCash, not server data, and refreshes today's tasks.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 功能模块: 新手用户领取金币请求体
 */
internal class CoinCollectionWithNewUserRequest(
    private val viewModel: TodayTaskViewModel,
    private val coin: Int,
    private val isCash: Boolean,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The response value is discarded; only a failing await stops the LiveData update.
        SignInWelfareRepository.submitNewUserPrize().await()
        //提交成功
        viewModel.coinClaimLiveData.value = Pair(coin, isCash)

        viewModel.refreshTodayTaskOf()
    }
}
