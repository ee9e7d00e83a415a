package support.collections

import support.collections.h0_2
import kotlin.jvm.JvmName

/**
 * Returns the value for the given key, or throws [NoSuchElementException] if there is no such key in the map.
 *
 * A [DefaultValueMap] answers the lookup itself.
 */
@PublishedApi
@JvmName("getOrImplicitDefaultNullable")
internal fun <K, V> Map<K, V>.getOrImplicitDefault(key: K): V {
    // The map answers the lookup itself, so the missing-key exception below is skipped.
    if (this is DefaultValueMap<K, V>) {
        return getOrImplicitDefault(key)
    }
    val value = this[key]
    // A null result is ambiguous. containsKey tells a stored null, which is returned, from an
    // absent key, which throws.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    } else {
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
/**
 * Wrapping an existing default view replaces its default on the same underlying map instead of
 * stacking two wrappers.
 */
@JvmName("withDefaultMutable")
public fun <K, V> MutableMap<K, V>.withDefault(defaultValue: (key: K) -> V): MutableMap<K, V> =
    if (this is DefaultMapView<K, V>) delegateMap.withDefault(defaultValue)
    else h0_2(this, defaultValue)
