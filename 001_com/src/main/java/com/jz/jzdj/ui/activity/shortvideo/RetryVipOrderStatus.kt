/*
 * Waits one second, decrements the activity's retryCount, then queries the VIP status for orderId
 * again.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

/**
 * 1秒后重新查询一下vip状态
 */
internal suspend fun retryVipOrderStatus(activity: ShortVideoActivity2) {
    delay(1000)
    activity.retryCount--
    activity.viewModel.getVipOrderStatus(activity.orderId)
}
