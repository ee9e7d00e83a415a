/*
 * Holds one raw JSON config entry plus a mutable value slot for a converted form of it.
 */
package app.config

import com.google.gson.JsonElement

class RemoteConfigValue {
    val rawData: JsonElement

    var value: Any? = null

    constructor(rawData: JsonElement) {
        this.rawData = rawData
    }

    /**
     * Equality, hashCode and toString use only rawData, so instances whose value differs still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfigValue) return false

        if (rawData != other.rawData) return false

        return true
    }

    override fun hashCode(): Int {
        return rawData.hashCode()
    }

    override fun toString(): String {
        return "RemoteConfigValue(rawData=$rawData)"
    }
}
