/*
 * Runs suspend blocks directly on the calling thread instead of dispatching them, and finishes
 * them in one of two ways. The runUndispatched and runWithoutContext variants call the block with
 * a probed completion. Unless the block suspends, they resume that completion at once with its
 * value or with the exception it threw. Only the runUndispatched variants install the completion's
 * thread context for the call and restore it afterwards. The runScoped variants call the block
 * with the z_2 receiver itself as continuation and pass the outcome to n0. They then return the
 * suspended marker or a value, or throw, so a suspend caller can return that directly.
 */
package app.coroutine

import app.suspend.CoroutineIntrinsics
import ef.v1
import kf.z_2
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

object CoroutineStarter {
    internal inline fun <T> ((Continuation<T>) -> Any?).runUndispatched(
        completion: Continuation<T>
    ) {
        val probeCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            // The previous thread-context value is kept so the finally block can restore it, even
            // when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                invoke(probeCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // An exception thrown synchronously by the block becomes the completion's failure, and
            // the return stops a second resume below.
            probeCompletion.resumeWith(Result.failure(e))
            return
        }
        // If the block suspended, it resumes the completion itself later, so nothing more happens
        // here.
        if (result !== CoroutineIntrinsics.getCoroutineSuspended())
            probeCompletion.resumeWith(Result.success(result))
    }

    internal inline fun <R, T> Function2<R, Continuation<T>, Any?>.runUndispatched(
        receiver: R,
        completion: Continuation<T>
    ) {
        val probeCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                invoke(receiver, probeCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            probeCompletion.resumeWith(Result.failure(e))
            return
        }
        if (result !== CoroutineIntrinsics.getCoroutineSuspended())
            probeCompletion.resumeWith(Result.success(result))
    }
    internal inline fun <R, T> Function2<R, Continuation<T>, Any?>.runWithoutContext(
        receiver: R,
        completion: Continuation<T>
    ) {
        // Works like runUndispatched, except that the thread context is left untouched around the
        // call.
        val probeCompletion = probeCoroutineCreated(completion)
        val result = try {
            invoke(receiver, probeCompletion)
        } catch (e: Throwable) {
            probeCompletion.resumeWith(Result.failure(e))
            return
        }
        if (result !== CoroutineIntrinsics.getCoroutineSuspended())
            probeCompletion.resumeWith(Result.success(result))
    }

    internal inline fun <T , R> z_2<T>.runScoped(receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
        // 块中抛出的异常转为异常完成状态
        val result = try {
            block(receiver, this)
        } catch (e: Throwable) {
            // A throw is turned into a failed state, so it goes through n0 just like a normal
            // result.
            CompletedExceptionally(e)
        }
        // 块已挂起时直接返回挂起标记
        if (result === CoroutineIntrinsics.getCoroutineSuspended()) {
            return CoroutineIntrinsics.getCoroutineSuspended()
        }
        // 用块的结果完成协程
        val state = n0(result)
        // When n0 returns v1.b, the call reports suspension instead of a value.
        if (state === v1.b) return CoroutineIntrinsics.getCoroutineSuspended()
        // A failed state comes back out as a thrown cause, so the caller sees the block's
        // exception as an ordinary throw.
        if (state is CompletedExceptionally) throw state.cause
        return v1.h(state)
    }



    internal inline fun <T : Any?, R : Any?> z_2<T>.runScopedTimeout(receiver: R, block: Function2<R,Continuation<T>, Any?>): Any? {

        val result = try {
            block(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === CoroutineIntrinsics.getCoroutineSuspended()) {
            return CoroutineIntrinsics.getCoroutineSuspended()
        }
        // make result and check for timeout
        val state = n0(result)
        if (state === v1.b) return CoroutineIntrinsics.getCoroutineSuspended()
        // only this coroutine's own timeout is swallowed: rethrow the block's failure or return its result
        return when  {
            state !is CompletedExceptionally -> v1.h(state)
            // Example: a TimeoutCancellationException whose coroutine field is some other
            // coroutine takes this branch and is rethrown. One whose coroutine is this receiver
            // falls through to the last two cases.
            state.cause !is TimeoutCancellationException || (state.cause as TimeoutCancellationException).coroutine !== this -> throw state.cause
            result is CompletedExceptionally -> throw result.cause
            else -> result
        }
    }

}
