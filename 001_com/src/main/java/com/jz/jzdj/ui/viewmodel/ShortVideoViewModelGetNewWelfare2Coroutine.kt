/*
 * Claims a delivery prize for the given welfare type and resumes the waiting continuation with a
 * success resource that wraps the returned data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ShortVideoViewModelGetNewWelfare2Coroutine(
    private val welfareType: Int,
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>
) {
    suspend operator fun invoke() {
        val data =
            SignInWelfareRepository.claimDeliveryPrize(welfareType).await()
        // This runs only after await returns; an exception from the claim leaves invoke before
        // this line, without resuming.
        continuation.resume(Resource.success(data))
    }
}
