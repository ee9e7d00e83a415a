/*
 * Bridges HttpRequestDsl callbacks to a suspended caller, resuming its continuation with a
 * Resource on success or on error.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.throwableMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 领取新福利奖励的请求
 */
@Suppress("ClassName")
internal class NewWelfareRequestBuilder(
    private val getScene: Int,
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData?>>,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(request: HttpRequestDsl) {
        request.apply {
            // Claims the prize for getScene and resumes with a success Resource, whose data may be
            // null.
            onRequest = {
                val signInData = SignInWelfareRepository.claimDeliveryPrize(getScene).await()
                continuation.resume(Resource.success(signInData))
            }
            // Errors resume with fail code -1 and the throwable's message, so the caller gets a
            // Resource rather than an exception.
            onError = {
                continuation.resume(Resource.fail(-1, throwableMessage(it)))
            }
        }
    }

}
