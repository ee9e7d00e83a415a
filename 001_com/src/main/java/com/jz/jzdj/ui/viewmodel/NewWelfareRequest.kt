/*
 * Adapts a delivery-prize claim to the request DSL so that a suspended caller receives a Resource.
 * The request claims the prize for the given scene, and both the success path and the error path
 * resume the same continuation.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NewWelfareRequest(
    private val getScene: Int,
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>
) : Function1<HttpRequestDsl, Unit> {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            val data =
                SignInWelfareRepository.claimDeliveryPrize(
                    getScene
                ).await()
            continuation.resume(Resource.success(data))
        }
        // A failure resumes the continuation with code -1 and the error's message, instead of
        // leaving the caller suspended.
        rxHttpRequest.onError = {
            continuation.resume(
                Resource.fail(-1, it.errorMessage())
            )
        }
    }
}
