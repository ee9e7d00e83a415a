package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

/** firstWelfareRequest —— suspendCancellableCoroutine 包装 onRequest/onError */
internal fun firstWelfareRequest(
    continuation: CancellableContinuation<Result<FirstWelfareRetrieveGoodsBean>>
): HttpRequestDsl.() -> Unit = {
    onRequest = { loadFirstWelfareGoods(continuation) }
    onError = firstWelfareErrorHandler(continuation)
}
