/*
 * Fills one request DSL with a request step that claims the welfare and an error step that reports
 * failure, both completing one shared continuation.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

class ShortVideoViewModelGetNewWelfare2Request(private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>) {

    /**
     * Always 1 and passed to every claim built here; the constructor cannot change it.
     */
    private val welfareType = 1
    operator fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = { ShortVideoViewModelGetNewWelfare2Coroutine(welfareType, continuation)() }
        dsl.onError = { ShortVideoViewModelGetNewWelfare2Error(continuation)(it) }
    }
}
