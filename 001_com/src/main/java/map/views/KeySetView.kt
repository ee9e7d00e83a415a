/*
 * Presents a MapBuilder's keys as a mutable set that reads from and writes to the builder
 * directly. It cannot add keys, because there would be no value for them. Removing a key removes
 * its whole entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package map.views

import collection.BaseMutableSet
import kotlin.collections.builders.MapBuilder

class KeySetView<E>(val backing: MapBuilder<E, *>) : BaseMutableSet<E>() {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun clear() = backing.clear()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    /**
     * removeKey gives a non-negative result only when the key was present and its entry was
     * removed.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    /**
     * As in the entry view, a read-only builder fails here before any element is compared.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
