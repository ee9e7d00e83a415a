/*
 * Suspends for one second, then decrements the activity's retry count and reloads the VIP order
 * status for its order id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryCountdown(private val activity: ShortVideoActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.retryCount--
        activity.viewModel.loadVipOrderStatus(activity.orderId)
    }
}
