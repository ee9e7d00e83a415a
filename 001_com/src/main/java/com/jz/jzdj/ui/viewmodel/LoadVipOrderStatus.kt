/*
 * Fetches the purchase status for an order id and publishes it to vipOrderStatus.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

suspend fun ShortVideoViewModel.loadVipOrderStatus(orderId: String) {
    val data = vipOrderStatus
    val status = VipRepository.fetchBuyStatus(orderId).await()
    data.value = status
}
