/*
 * Bridges the request DSL to a continuation, so callers get the sign-in popup data as a Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SignInData
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.CancellableContinuation

internal class SignInRequestBlock(
    private val continuation: CancellableContinuation<Resource<SignInData>>,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.onRequest = {
            val signInCall = SignInWelfareRepository.fetchSignInPopData()
            continuation.resumeWith(Result.success(Resource.success(signInCall.await())))
        }
        // Failures resume successfully with a fail Resource coded -1, so the waiter receives a
        // value instead of an exception.
        request.onError = {
            continuation.resumeWith(Result.success(Resource.fail(-1, it.errorMessage())))
        }
    }

}
