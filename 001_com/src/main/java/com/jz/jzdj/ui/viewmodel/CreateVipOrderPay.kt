/*
 * Awaits a VIP payment order for the pay way and product, then resumes the waiting continuation
 * with it.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun createVipOrderPay(
    payWay: Int,
    productId: String,
    c: CancellableContinuation<Any?>
) {
    val orderInfo = VipRepository.payVip(payWay, productId).await()
    c.resume(orderInfo)
}
