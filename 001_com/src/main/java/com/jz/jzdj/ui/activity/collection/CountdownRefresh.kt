/*
 * Waits one second, decrements vipCheckRetry, then asks the view model to reload the VIP order
 * status for orderId.
 */
package com.jz.jzdj.ui.activity.collection

import kotlinx.coroutines.delay

/** 延迟一秒后将倒计时减一，再通知 ViewModel 刷新 */
internal suspend fun countdownRefresh(activity: VideoCollectionDetailsActivity) {
    delay(1000)
    activity.vipCheckRetry = activity.vipCheckRetry - 1
    activity.viewModel.loadVipOrderStatus(activity.orderId)
}
