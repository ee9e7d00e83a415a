package coroutines.select

import ef.v0_2
import kf.b_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Clauses receive this through registerSelect; the result is delivered through continuation, or
 * through resumeWithException on failure.
 */
public interface SelectInstance<in R> {

   /**
    * Continuation that receives the result of this select instance.
    */
   public val continuation: Continuation<R>

   /**
    * Tries to select this instance, returning `true` on success and `false` on failure.
    */
   public fun trySelect(): Boolean

   public val isSelected: Boolean

   public fun prepareResult(prepare: LockFreeLinkedListNode.c_2): Any?

   public fun trySelectAtomic(descriptor: b_2): Any?

   /**
    * Disposes the specified handle when this instance is selected.
    */
   public fun disposeOnSelect(handle: v0_2)

   /**
    * Resume this instance with the specified exception.
    */
   public fun resumeWithException(exception: Throwable)
}
