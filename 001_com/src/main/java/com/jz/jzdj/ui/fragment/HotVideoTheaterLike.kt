/*
 * Sends a like request for a video through the view model and branches on the type of the result.
 * A Unit result re-enables the bean's like view. A String or BehaviorTaskResultData result flips
 * the like state through toggleLike. A task result with needShow set and a non-empty title and
 * content also shows a task message.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import app.util.AppUtils

/**
 * Suspends during the view-model call and again while waiting for the current item binding.
 */
suspend fun HotVideoListFragment.handleTheaterLike(bean: RecommendVideoBean) {
    val likeResult = (this.viewModel as HotVideoListViewModel).like(
        bean.targetId, bean.kind, bean.is_like
    )
    // A result of any other type falls through every branch and has no effect.
    if (likeResult is Unit) {
        val likeVO = bean.likeVO
        if (likeVO != null) {
            likeVO.enable(true)
        }
    } else if (likeResult is String) {
        HotVideoListFragment.toggleLike(bean, this)
    } else if (likeResult is BehaviorTaskResultData) {
        HotVideoListFragment.toggleLike(bean, this)
        val taskResult = likeResult
        if (taskResult.needShow) {
            val taskMap = taskResult.title
            if (!(taskMap == null || taskMap.isEmpty())) {
                val rewardsList = taskResult.content
                if (!(rewardsList == null || rewardsList.isEmpty())) {
                    val currentIndex = this.currentIndex
                    // The binding is looked up for the item current at this moment; if it is null,
                    // no message is shown at all.
                    val itemBinding = HotVideoListFragment.awaitCurrBinding(currentIndex, this)
                    if (itemBinding != null) {
                        val completed = taskResult.completed
                        // The completed flag chooses the target: TaskCompleteHelper's dialog when
                        // it is set, otherwise the tip view inside the current item.
                        AppUtils.runIf(completed) {
                            TaskCompleteHelper.show(taskResult.title, taskResult.content)
                        }
                        AppUtils.runUnless(completed) {
                            itemBinding.taskNodeTipView.show(taskResult.title, taskResult.content)
                        }
                    }
                }
            }
        }
    }
}
