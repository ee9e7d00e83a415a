/*
 * Coroutine body for the piggy-bank claim: awaits the repository call, publishes (true, coinVal)
 * to rewardLiveData, then refreshes today's tasks.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 功能模块: 领取小猪存钱罐金币的协程请求体
 */
internal class CoinCollectionByPiggyBankRequest(
    private val viewModel: TodayTaskViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // If await throws, neither the LiveData update nor the refresh below runs.
        val response = SignInWelfareRepository.claimPiggyBank().await()
        viewModel.rewardLiveData.value = Pair(true, response.coinVal)
        viewModel.refreshTodayTaskOf()
    }
}
