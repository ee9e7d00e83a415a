/*
 * Adapts an HTTP request DSL block to a suspended coroutine. Invoking it sets both the request and
 * the error callback, built from the same continuation, so whichever outcome arrives resumes that
 * one waiting caller.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

/** 会员体验弹窗请求 */
internal class MemberExperienceRequestBlock(private val continuation: CancellableContinuation<Result<MemberActivitiesBean>>) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = memberExperienceOnRequest(continuation)
        rxHttpRequest.onError = memberExperienceOnError(continuation)
    }
}
