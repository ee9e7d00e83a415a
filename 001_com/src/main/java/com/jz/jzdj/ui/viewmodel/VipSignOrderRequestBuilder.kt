/*
 * Configures a VIP signing pay request under code v1/vip/sign_pay and resumes the waiting caller's
 * continuation with the signPay result, or with Unit on error.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * VIP签约订单创建工具类
 */
@Suppress("ClassName")
internal class VipSignOrderRequestBuilder(
    private val payWay: Int,
    private val productId: String,
    private val c: CancellableContinuation<Any?>,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.apply {
            onRequest = {
                val bean = VipRepository.signPay(payWay, productId).await()
                c.resume(bean)
            }
            loadingType = 0
            requestCode = "v1/vip/sign_pay"
            // As with the plain VIP order, failure resumes with Unit instead of null or an
            // exception, so callers check the result's type.
            onError = {
                c.resume(Unit)
            }
        }
    }

}
