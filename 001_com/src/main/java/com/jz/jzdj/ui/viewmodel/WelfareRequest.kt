/*
 * Fills in a request DSL that claims the delivery sign-in prize for a scene. It resumes the
 * suspended caller with a Resource: success carries the claimed data, and failure carries code -1
 * with a readable message.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import app.ui.ErrorUtils
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import kotlin.coroutines.Continuation

internal class WelfareRequest(
    private val scene: Int,
    private val continuation: Continuation<Resource<DeliveryUserSignInData>>,
) {

    fun configureWelfareRequest(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            // 领取成功后返回 Resource 包装的签到领取结果
            val data = SignInWelfareRepository.claimDeliveryPrize(scene).await()
            continuation.resumeWith(Result.success(Resource.success(data)))
        }
        // Failure still resumes with a successful Result, so callers inspect the Resource state
        // instead of catching exceptions. The message is derived by ErrorUtils from the error the
        // handler receives.
        rxHttpRequest.onError = {
            // 领取失败时返回 Resource fail 结果
            continuation.resumeWith(
                Result.success(Resource.fail(-1, ErrorUtils.getErrorMessage(it)))
            )
        }
    }
}
