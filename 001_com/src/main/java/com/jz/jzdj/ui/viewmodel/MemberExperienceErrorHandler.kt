package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.MemberActivitiesBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** memberExperienceErrorHandler —— 以 Result.failure(it) 恢复 continuation */
internal fun memberExperienceErrorHandler(
    continuation: CancellableContinuation<Result<MemberActivitiesBean>>
): (Throwable) -> Unit = { continuation.resume(Result.failure(it)) }
