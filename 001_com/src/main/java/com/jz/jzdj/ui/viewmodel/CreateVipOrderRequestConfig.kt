/*
 * Configures a pay request so that a suspended caller receives the order created for the given pay
 * type, code and current playback position. Success resumes the continuation with the awaited
 * repository result, and errors resume it with Unit, so the caller has to tell the two outcomes
 * apart by type.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

class CreateVipOrderRequestConfig(
    private val payType: Int,
    private val code: String,
    private val model: ShortVideoViewModel,
    private val cont: CancellableContinuation<Any>
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // currentPosition is read when the request runs, not when this config is built.
        rxHttpRequest.onRequest = {
            cont.resumeWith(
                Result.success(
                    VipRepository.payVip(payType, code, model.currentPosition).await()
                )
            )
        }
        rxHttpRequest.loadingType = 0
        rxHttpRequest.requestCode = "v1/vip/pay"
        // resume with Unit so the waiting caller is not left suspended on failure
        rxHttpRequest.onError = {
            cont.resumeWith(Result.success(Unit))
        }
    }
}
