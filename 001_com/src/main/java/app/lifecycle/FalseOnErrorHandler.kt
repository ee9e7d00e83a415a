/*
 * Turns an uncaught coroutine exception into a false result for a suspended caller. The handler
 * registers under the CoroutineExceptionHandler key, so placing it in a coroutine's context routes
 * uncaught failures to handleException. That method then resumes the continuation the caller
 * passed in with false.
 */
package app.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * ============================================================
 * 异常处理协程上下文
 * ----------
 * 协程未经 try/catch 处理的异常，最终会交由本元素处理
 *
 * 该元素实现了 [CoroutineExceptionHandler]
 * ============================================================
 */
class FalseOnErrorHandler(
    /**
     * 可取消续体
     * ----------
     * 异常发生后显式 resume false
     */
    val continuation: CancellableContinuation<Boolean>

) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    // ============================================================
    // 异常处理入口
    // ============================================================

    /**
     * 当协程体内发生未捕获异常时回调
     *
     * @param context 出现异常时所在的协程上下文
     * @param exception 协程体内抛出的异常对象
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // The exception itself is discarded here, so the waiting caller only ever sees false.
        continuation.resume(false)
    }
}
