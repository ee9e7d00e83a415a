/*
 * Sets up a request DSL that fetches member activities and resumes a waiting coroutine with a
 * Result. Success carries the bean, and an error becomes a failure.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.lib.base_module.net.HttpRequestDsl
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ShouldShowMemberExperienceDialogRequest(
    private val continuation: CancellableContinuation<Result<MemberActivitiesBean>>,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The fetch is awaited inside onRequest, so the continuation resumes only once the
        // response arrives.
        rxHttpRequest.onRequest = {
            val bean = VipRepository.fetchMemberActivities(1).await()
            continuation.resume(Result.success(bean))
        }
        // Errors are handed back as a failed Result instead of resuming with an exception
        rxHttpRequest.onError = {
            continuation.resume(Result.failure(it))
        }
    }
}
