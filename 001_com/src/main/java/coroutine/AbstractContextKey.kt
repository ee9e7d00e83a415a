/*
 * Key for an element subtype, linked to a base key and a cast function.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextKey<B: CoroutineContext.Element, E: B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (CoroutineContext.Element?) -> E?) : CoroutineContext.Key<E> {
    /**
     * Follows base keys to the root, e.g. C over B over plain A gives A.
     */
    public val topmostKey: CoroutineContext.Key<*> =
        if (baseKey is AbstractContextKey<*, *>) baseKey.topmostKey else baseKey
}
