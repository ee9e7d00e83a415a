/*
 * Presents a MapBuilder's values as a mutable collection backed by the builder. Values may repeat,
 * so lookup and removal scan the entries for a matching value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package map.views

import collection.BaseMutableCollection
import kotlin.collections.builders.MapBuilder

class ValuesView<V>(val backing: MapBuilder<*, V>) : BaseMutableCollection<V>() {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = backing.clear()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    /**
     * Only the entry holding the first matching value is removed, so a value stored under several
     * keys is still contained afterwards.
     */
    override fun remove(element: V): Boolean = backing.removeValue(element)

    /**
     * Checked first, so a read-only builder rejects the call even when nothing would match.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
