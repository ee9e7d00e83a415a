/*
 * Contract for one select operation: the continuation to resume, handles disposed on selection,
 * resuming with an exception, atomic selection attempts and selected or cancelled state queries.
 */
package app.select

import ff.b_2
import ze.v0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@InternalCoroutinesApi
interface SelectInstance<in R> {
    val continuation: Continuation<R>

    fun disposeOnSelect(handle: v0_2)

    fun resumeWithException(exception: Throwable)

    fun performAtomicTrySelect(otherOp: LockFreeLinkedListNode.c_2?): Any?

    fun performAtomicIfNotSelected(desc: b_2): Any?

    fun isSelected(): Boolean

    fun isCancelled(): Boolean
}
