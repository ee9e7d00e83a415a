/*
 * Presents a MapBuilder's entries as a mutable set view by sending size, iteration, lookup,
 * removal and clear straight to the builder, so changes show through in both directions. Adding
 * throws UnsupportedOperationException. The file-level Suppress lets this code reach MapBuilder
 * members that the standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package map.views

import kotlin.collections.builders.MapBuilder

class EntrySetView<K, V>(val backing: MapBuilder<K, V>) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun clear() = backing.clear()

    override fun containsElement(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)

    override fun removeElement(element: Map.Entry<*, *>): Boolean = backing.removeEntry(element)

    /**
     * checkIsMutable runs first, so a read-only builder rejects the call up front, before the
     * inherited bulk loop looks at any element, even when elements is empty.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
