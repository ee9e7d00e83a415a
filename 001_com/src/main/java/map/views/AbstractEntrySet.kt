package map.views

import collection.BaseMutableSet

/**
 * Base class for a set view of [Map.Entry] elements.
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : BaseMutableSet<E>() {
    /**
     * contains and remove are fixed here. Subclasses implement the wider-typed hooks instead.
     */
    final override operator fun contains(element: E): Boolean = containsElement(element)
    abstract fun containsElement(element: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean = removeElement(element)
    abstract fun removeElement(element: Map.Entry<*, *>): Boolean
}
