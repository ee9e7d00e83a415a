/*
 * Key for a subtype element, so the element can also be found through its base key.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

public abstract class AbstractContextKey<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (Element) -> E?
): Key<E> {

    /**
     * Chained keys are flattened to the root base key, so isSubKeyOf compares against the root
     * directly.
     */
    private val actualKey: Key<*> = if (baseKey is AbstractContextKey<*, *>) baseKey.actualKey else baseKey

    public fun isSubKeyOf(key: Key<*>): Boolean = key === this || actualKey === key

    /**
     * safeCast returns null when the element is not an E.
     */
    public fun tryCast(element: Element): E? = safeCast(element)
}
