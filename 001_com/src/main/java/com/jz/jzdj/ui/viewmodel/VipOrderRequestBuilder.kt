/*
 * Configures a VIP package pay request under code v1/vip/pay and resumes the waiting caller's
 * continuation with the payVip result, or with Unit on error.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * VIP套餐充值订单创建工具类
 */
@Suppress("ClassName")
internal class VipOrderRequestBuilder(
    private val payWay: Int,
    private val productId: String,
    private val c: CancellableContinuation<Any?>,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.apply {
            onRequest = {
                val bean = VipRepository.payVip(payWay, productId).await()
                c.resume(bean)
            }
            loadingType = 0
            requestCode = "v1/vip/pay"
            // Unit, not null, marks failure, so the caller must check the result's type rather
            // than test for null.
            onError = {
                c.resume(Unit)
            }
        }
    }

}
