package coroutine

import kotlin.coroutines.CoroutineContext

/**
 * [Continuation] interface represents a callback that can be invoked when coroutine
 * is suspended. Using this interface one can resume coroutines.
 *
 * Each Continuation can be attached to arbitrary [CoroutineContext].
 */
public interface Continuation<in T> {
    /**
     * Context of the coroutine that this continuation represents.
     * 上下文引用
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    public fun resumeWith(result: Result<T>)
}
