/*
 * Awaits the buy status for one order id and stores it as the model's order status.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal class VipOrderStatusFetcher(
    private val model: MainViewModel,
    private val orderId: String,
) {
    suspend fun fetch() {
        val statusCall = VipRepository.fetchBuyStatus(orderId)
        model.vipOrderStatus.value = statusCall.await()
    }
}
