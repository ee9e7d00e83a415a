/*
 * Base for a coroutine context element that acts as its own one-entry context: get, fold and
 * minusKey compare only against the constructor key.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public abstract class AbstractContextElement(override val key: Key<*>): Element {

    @Suppress("UNCHECKED_CAST")
    override fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null


    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(initial, this)
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        return if (this.key == key) EmptyCoroutineContext else this
    }
}
