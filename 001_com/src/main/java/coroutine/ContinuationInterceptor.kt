/*
 * Context element that wraps continuations and is looked up through its key object.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

public interface ContinuationInterceptor : CoroutineContext.Element {
    companion object {
        public const val DEFAULT_PRIORITY: Int = 0
    }

    /**
     * Singleton key used to find the interceptor in a CoroutineContext.
     */
    public object ContinuationInterceptorKey : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * 拦截并转换 Continuation<T>
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Does nothing by default; overriders can release what interceptContinuation set up.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>) {

    }
}
