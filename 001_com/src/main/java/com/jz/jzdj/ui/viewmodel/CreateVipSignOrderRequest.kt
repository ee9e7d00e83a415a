/*
 * Fills in a request DSL that awaits the repository's sign payment for an order type and goods id,
 * then resumes the suspended caller with that result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlin.coroutines.Continuation

internal class CreateVipSignOrderRequest(
    private val orderType: Int,
    private val goodsId: String,
    private val continuation: Continuation<Any?>,
) {

    fun configureVipSignRequest(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            val result = VipRepository.signPay(orderType, goodsId).await()
            continuation.resumeWith(Result.success(result))
        }
        rxHttpRequest.loadingType = 0
        // The request is tagged with the sign-pay endpoint path.
        rxHttpRequest.requestCode = "v1/vip/sign_pay"
        // Errors resume normally with Unit instead of throwing, so the Any? result must be
        // type-checked by the caller.
        rxHttpRequest.onError = {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
