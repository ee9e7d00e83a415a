/*
 * Sets up a request DSL that fetches the new-user login text and resumes the caller's continuation
 * with a Resource. The Resource holds the fetched bean on success, or code -1 and the error's
 * message on failure.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun HttpRequestDsl.configureLoginTextRequest(
    continuation: CancellableContinuation<Resource<LoginTextBean>>,
): Unit {
    onRequest = {
        val loginTextBean =
            SignInWelfareRepository.fetchNewUserText().await()
        continuation.resume(Resource.success(data = loginTextBean))
    }
    onError = {
        continuation.resume(Resource.fail(-1, it.errorMessage()))
    }
}
