/*
 * Runs the double-coin sign-in request for the given ad type inside an HttpRequestDsl and resumes
 * a suspended caller with the outcome wrapped in a Result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SignInCoinDoubleBlock(
    private val c: CancellableContinuation<Result<Int>>,
    private val adType: Int
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {

            onRequest = {
                val result = UserRepository
                    .signInCoinDouble(adType)
                    .await()
                c.resume(Result.success(result))
            }
            onError = {
                // The failure is handed back as a failed Result instead of being thrown.
                c.resume(Result.failure(it))
            }

        }
    }
}
