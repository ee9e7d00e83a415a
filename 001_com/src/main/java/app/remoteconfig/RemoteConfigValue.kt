package app.remoteconfig

import com.google.gson.JsonElement

/**
 * Internal class
 * Wraps a raw JsonElement
 */
internal data class RemoteConfigValue(val rawData: JsonElement) {
    /**
     * Null until set; declared outside the constructor, so equality ignores it.
     */
    var parsedValue: Any? = null
}
