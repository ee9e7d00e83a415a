/*
 * Starts a suspend lambda immediately, with or without a receiver, through the interceptor found
 * in completion's context.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    // Resuming with Unit runs the body until its first suspension, and the final result is
    // delivered to completion.
    createCoroutineUnintercepted(completion).intercepted().resumeWith(Result.success(Unit))
}

public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
