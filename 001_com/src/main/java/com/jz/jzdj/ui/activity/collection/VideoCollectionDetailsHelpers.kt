/*
 * Helpers that act on the collection details activity. Two suspend steps wait and then either
 * retry the order status query or show the bottom ad. The others refresh the video list from a
 * bean and show a behavior task result.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import app.util.AppUtils

/**
 * Each call waits one second, uses up one of vipPollRetries and queries pendingOrderId again. It
 * does not check the counter itself.
 */
suspend fun pollVipRetry(activity: VideoCollectionDetailsActivity) {
    AppUtils.delay(1000L)
    activity.vipPollRetries--
    activity.viewModel.queryOrderStatus(activity.pendingOrderId)
}

suspend fun closeAfterDelay(activity: VideoCollectionDetailsActivity) {
    AppUtils.delay(10000L)
    activity.showBottomAd()
    activity.isClosed = false
}

fun updateVideoListFromBean(activity: VideoCollectionDetailsActivity, dataBean: RecommendVideoBigBean) {
    val videoList = activity.toVideoItems(dataBean.list)
    activity.updateVideoList(videoList)
}

fun handleBehaviorTaskResult(data: BehaviorTaskResultData, activity: VideoCollectionDetailsActivity) {
    val isCompleted = data.isCompleted
    AppUtils.runIf(isCompleted) {
        // A null title or content is shown as an empty string.
        TaskCompleteHelper.show(data.title ?: "", data.content ?: "")
    }
    // Not completed yet: show the progress tip on the current item, if it is a video item
    AppUtils.runUnless(isCompleted) {
        (activity.curItemBinding as? ItemCollectionDetailVideosBinding)?.let {
            // The view model update is inside the cast as well, so when the current item is not a
            // video row, neither step runs.
            activity.viewModel.updateTaskNode(data.taskId)
            it.taskNodeTipView.show(data.title ?: "", data.content ?: "")
        }
    }
}
