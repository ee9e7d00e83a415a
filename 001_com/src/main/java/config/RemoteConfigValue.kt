/*
 * Pairs a raw JSON config element with a mutable value that starts as null.
 */
package config

import com.google.gson.JsonElement

internal data class RemoteConfigValue(
    val rawData: JsonElement
) {
    var value: Any? = null
}
