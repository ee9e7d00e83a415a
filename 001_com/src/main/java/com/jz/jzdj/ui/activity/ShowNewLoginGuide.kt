/*
 * Resumes the given continuation with whatever the view model's shouldShowNewDialog returns.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation

internal suspend fun MainActivity.showNewLoginGuide(continuation: CancellableContinuation<Any?>) {
    continuation.resumeWith(Result.success(viewModel.shouldShowNewDialog()))
}
