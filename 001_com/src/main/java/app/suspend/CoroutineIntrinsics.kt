/*
 * Exposes the coroutine suspended marker so results can be compared against it by identity.
 */
package app.suspend

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineIntrinsics {
    fun getCoroutineSuspended(): Any =COROUTINE_SUSPENDED
}
