/*
 * Single-task variant of the finished-task claim config: it sets the same onRequest, onError,
 * loadingType and requestCode fields, but calls claimDayTheaterTask for one task.
 */
package com.jz.jzdj.ui.viewmodel

import ad.reward.RewardAdManager
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.logError

internal class CoinCollectionWithTodayTaskFinishedV2Config(
    private val tasks: List<TodayTaskView.TodayTaskItem>,
    private val viewModel: TodayTaskViewModel,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
//            在协程中执行的请求
        rxHttpRequest.onRequest = {
            val slots = RewardAdManager.getSceneEcpm()
            val resp = SignInWelfareRepository.claimDayTheaterTask(tasks[0].taskId, slots).await()
//                更新UI
            viewModel.taskListLiveData.value = Pair(resp, tasks.subList(0, 1))
            viewModel.refreshTodayTaskOf()
        }
        rxHttpRequest.onError = {
            it.message.logError("zdg")
            viewModel.refreshTodayTaskOf()
        }
        rxHttpRequest.loadingType = 0
        /**
         * 接口路径
         */
        rxHttpRequest.requestCode = "v3/sign/day_theater_task"
    }
}
