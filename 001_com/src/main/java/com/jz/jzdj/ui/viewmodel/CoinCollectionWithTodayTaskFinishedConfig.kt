/*
 * Fills an HttpRequestDsl that claims several finished task stages at once. onRequest reads the
 * reward-ad eCPM slots, collects each task's id, calls signMultiStage, then posts the response
 * paired with the original task list and refreshes. onError logs the message and also refreshes,
 * so the task list is reloaded whether the claim succeeds or fails.
 */
package com.jz.jzdj.ui.viewmodel

import ad.reward.RewardAdManager
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.logError

/**
 * 功能模块: 阶段奖励相关配置
 */
internal class CoinCollectionWithTodayTaskFinishedConfig(
    private val tasks: List<TodayTaskView.TodayTaskItem>,
    private val viewModel: TodayTaskViewModel,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
//            在协程中执行的请求
        rxHttpRequest.onRequest = {
            val slots = RewardAdManager.getSceneEcpm()
            val dtks = ArrayList<Int>(tasks.size)
            tasks.forEach {
                // Ids keep the order of tasks, e.g. tasks with ids 3 and 5 send [3, 5].
                dtks.add(it.taskId)
            }
            val resp = SignInWelfareRepository.signMultiStage(dtks, slots).await()
//                更新UI
            viewModel.taskListLiveData.value = Pair(resp, tasks)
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
        rxHttpRequest.requestCode = "v3/sign/sign_multi_stage"
    }
}
