/*
 * Mutable default-value map exposing delegateMap, which withDefault unwraps before rewrapping.
 */
package support.collections

import qe.d_2

public interface DefaultMapView<K, V> : DefaultValueMap<K, V>, MutableMap<K, V>, d_2 {
    public val delegateMap: MutableMap<K, V>
}
