/*
 * Turns a thrown error into a value by resuming the continuation successfully with a failed
 * resource, so the suspended caller gets a result, not an exception.
 */
package com.jz.jzdj.ui.viewmodel

import app.security.AppUtils
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import kotlinx.coroutines.CancellableContinuation

class ShortVideoViewModelGetNewWelfare2Error(
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>
) {
    operator fun invoke(it: Throwable) {
        continuation.resumeWith(
            Result.success(
                Resource.fail(
                    -1,
                    AppUtils.getErrorMessage(
                        it
                    )
                )
            )
        )

    }
}
