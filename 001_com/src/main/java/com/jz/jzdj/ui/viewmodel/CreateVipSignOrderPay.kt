/*
 * Awaits a signPay order for the pay way and product, then resumes the waiting continuation with
 * it.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun createVipSignOrderPay(
    payWay: Int,
    productId: String,
    c: CancellableContinuation<Any?>
) {
    val orderInfo = VipRepository.signPay(payWay, productId).await()
    c.resume(orderInfo)
}
