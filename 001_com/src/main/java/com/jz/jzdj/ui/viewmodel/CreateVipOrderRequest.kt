/*
 * Fills in a request DSL that places a VIP payment order for the given order type and goods id and
 * resumes the suspended caller. Success resumes with the order result; failure resumes with Unit.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlin.coroutines.Continuation

internal class CreateVipOrderRequest(
    private val orderType: Int,
    private val goodsId: String,
    private val continuation: Continuation<Any?>,
) {

    fun configureVipPayRequest(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            // 下单成功后以 VipPayBean 结果恢复挂起的协程
            val order = VipRepository.payVip(orderType, goodsId).await()
            continuation.resumeWith(Result.success(order))
        }
        rxHttpRequest.loadingType = 0
        // The request is tagged with the pay endpoint path.
        rxHttpRequest.requestCode = "v1/vip/pay"
        // The error path also resumes with success rather than an exception, so callers tell
        // failure apart only by receiving Unit.
        rxHttpRequest.onError = {
            // 下单失败时以 Unit 恢复挂起的协程
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
