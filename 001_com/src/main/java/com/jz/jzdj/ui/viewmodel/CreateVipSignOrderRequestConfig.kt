/*
 * Configures a signing-pay request the same way. A suspended caller gets the awaited signPay
 * result on success, or Unit on error, with the pay type, code and position at request time.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

class CreateVipSignOrderRequestConfig(
    private val payType: Int,
    private val code: String,
    private val model: ShortVideoViewModel,
    private val cont: CancellableContinuation<Any>
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // A continuation may be resumed only once, because a second resume throws. Only one of
        // these handlers should therefore reach it for a given request.
        rxHttpRequest.onRequest = {
            cont.resumeWith(
                Result.success(
                    VipRepository.signPay(payType, code, model.currentPosition).await()
                )
            )
        }
        rxHttpRequest.loadingType = 0
        rxHttpRequest.requestCode = "v1/vip/sign_pay"
        // resume with Unit so the waiting caller is not left suspended on failure
        rxHttpRequest.onError = {
            cont.resumeWith(Result.success(Unit))
        }
    }
}
