/*
 * Starts or resumes coroutines through their intercepted continuation with a cancellable Unit
 * resume, so their first step goes through the dispatcher in the continuation's context. Each
 * starter wraps creation and resumption in a try block. Any Throwable thrown there is passed to
 * the completion continuation as a failure by resumeWithException, which then rethrows it to the
 * caller.
 */
package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

@OptIn(InternalCoroutinesApi::class)
object CoroutineResumer {
    /**
     * Resumes [c] with [exception] as its failure, then rethrows [exception].
     */
    fun resumeWithException(
        c: Continuation<*>,
        exception: Throwable
    ) {
        // The completion is told about the failure first, and the rethrow then also unwinds
        // whichever starter caught it.
        c.resumeWith(Result.failure(exception))
        throw exception
    }

    internal inline fun resumeUnit(c:Continuation<Unit>,completion:Continuation<*>){
        try {
            val c = c.intercepted()
            // A null handler is passed, so no extra cancellation callback runs here.
            c.resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWithException(completion,e)
        }
    }

    internal fun <T> (suspend () -> T).startCoroutine(
        completion: Continuation<T>
    ) {
        try {
            val c = this.createCoroutineUnintercepted(
                completion
            ).intercepted()
            c.resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWithException(completion,e)
        }
    }
    /**
     * The optional onCancellation is forwarded to resumeCancellableWith, while startCoroutine and
     * resumeUnit always pass null.
     */
    internal fun <R, T> startCoroutineCancellable(
        fn: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            // 创建拦截后的续体
            val coroutine = fn.createCoroutineUnintercepted(receiver, completion).intercepted()
            // 以可取消的方式用 Unit 恢复该续体
            coroutine.resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            // 将异常交给 completion 后重新抛出
            resumeWithException(completion, e)
        }
    }
}
