/*
 * Resumes the continuation with a view model built from the fetched original-price goods only when
 * isPop is true. A false or null flag, or any thrown failure, resumes it with Unit.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun awaitOriginalPriceRetrieveGoods(
    continuation: CancellableContinuation<Any?>,
    model: ShortVideoViewModel
) {
    runCatching {
        VipRepository.fetchOriginalPriceGoods().await()
    }.onSuccess { bean ->
        if (bean.isPop != true) {
            continuation.resume(Unit)
        } else {
            continuation.resume(model.buildOriginalPriceVM(bean))
        }
    }.onFailure {
        continuation.resume(Unit)
    }
}
