/*
 * Abstract base type for main-thread coroutine dispatchers that also implement Delay; the
 * Handler-backed dispatchers are returned as this type, and invokeOnTimeout only forwards to the
 * inherited implementation.
 */
package app.coroutine.android

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class MainDispatcher : MainCoroutineDispatcher(), Delay {
    // Uses Delay's default timeout handling
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext) =
        super.invokeOnTimeout(timeMillis, block, context)
}
