/*
 * Posts the watch-ad result for adCoin to watchAdLiveData, then refreshes the task page.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository

internal suspend fun TodayTaskViewModel.requestWatchAdCoin(adCoin: Int) {
    val result = SignInWelfareRepository.fetchWatchAdResult(adCoin).await()
    watchAdLiveData.value = result
    refreshTodayTask()
}
