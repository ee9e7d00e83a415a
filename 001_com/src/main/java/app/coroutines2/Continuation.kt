/*
 * Callback that receives a coroutine's outcome, success or failure, together with its context.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {

    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
