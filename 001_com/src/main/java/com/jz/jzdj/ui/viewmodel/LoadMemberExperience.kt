/*
 * Fetches member activities with argument 1 and hands the result to a suspended caller through its
 * continuation.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/** loadMemberExperience —— 结果以 Result.success 恢复 suspendCancellableCoroutine 的 continuation */
internal suspend fun CoroutineScope.loadMemberExperience(
    continuation: CancellableContinuation<Result<MemberActivitiesBean>>
) {
    val result = VipRepository.fetchMemberActivities(1).await()
    // On failure, memberExperienceErrorHandler resumes this continuation with Result.failure
    // instead.
    continuation.resume(Result.success(result))
}
