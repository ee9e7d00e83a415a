/*
 * Mutable map base on java.util.AbstractMap; subclasses must supply entries, keys and size.
 */
package support.collections

import java.util.AbstractMap
import qe.d_2

@SinceKotlin("1.1")
public abstract class MapBase<K, V> protected constructor(): AbstractMap<K, V>(), d_2 {
    public abstract override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    public abstract override val keys: MutableSet<K>
    public abstract override val size: Int
    /**
     * Values falls back to AbstractMap's view built on entries.
     */
    public open override val values: MutableCollection<V> get() = super<AbstractMap>.values
}
