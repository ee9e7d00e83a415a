package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * firstWelfareErrorHandler —— 以 Result.failure(it) 恢复 continuation
 */
internal fun firstWelfareErrorHandler(
    continuation: CancellableContinuation<Result<FirstWelfareRetrieveGoodsBean>>
): (Throwable) -> Unit = { continuation.resume(Result.failure(it)) }
