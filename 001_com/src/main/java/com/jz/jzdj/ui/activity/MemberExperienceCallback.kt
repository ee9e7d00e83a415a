/*
 * Resumes a suspended coroutine when the member-experience result arrives. Any result other than
 * true, whether false or null, first asks the view model to refresh VIP status and goods.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MemberExperienceCallback(
    private val activity: NewVipRechargeActivity,
    private val continuation: CancellableContinuation<Unit>
) : Function1<Boolean?, Unit> {
    override fun invoke(result: Boolean?) {
        if (result != true) {
            activity.viewModel.requestVipStatus()
            activity.viewModel.requestVipGoods()
        }
        // Resumes on every result so the waiting coroutine continues. A second invocation would
        // make resume throw IllegalStateException.
        continuation.resume(Unit)
    }
}
