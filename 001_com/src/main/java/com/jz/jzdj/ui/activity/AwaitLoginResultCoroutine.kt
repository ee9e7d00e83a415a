/*
 * Resumes a waiting coroutine with whether the current user is logged in, and treats a missing
 * user as logged out.
 */
package com.jz.jzdj.ui.activity

import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import kotlinx.coroutines.CancellableContinuation

internal class AwaitLoginResultCoroutine(private val continuation: CancellableContinuation<Boolean>) {
    fun run() {
        val bean: UserBean? = User.get()
        continuation.resumeWith(Result.success(bean?.isLogin() ?: false))
    }
}
