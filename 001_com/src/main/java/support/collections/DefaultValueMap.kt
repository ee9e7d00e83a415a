/*
 * Map that resolves getOrImplicitDefault itself; the Map extension function delegates to it.
 */
package support.collections

import qe.a_2

public interface DefaultValueMap<K, out V> : Map<K, V>, a_2 {
    public fun getOrImplicitDefault(key: K): V
}
