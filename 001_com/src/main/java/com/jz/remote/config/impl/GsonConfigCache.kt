/*
 * Keeps config JSON as per-key entries and uses Gson to convert each one on demand to the class of
 * the caller's default. update replaces every entry; get returns the default for unknown keys,
 * JSON nulls or syntax errors.
 */
package com.jz.remote.config.impl

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.jz.remote.config.ConfigCache
import config.RemoteConfigValue
import java.io.StringReader

class GsonConfigCache(
    private val gson: Gson
) : ConfigCache {

    private val entries = hashMapOf<String, RemoteConfigValue>()

    @Suppress("UNCHECKED_CAST")
    override fun <T: Any> get(key: String, default: T): T {
        val entry = entries[key] ?: return default
        val jsonElement = entry.rawData
        var cache: T? = entry.value as? T?

        return try {
            // A stored value is reused only when its runtime class matches the default's;
            // otherwise it is converted again.
            if (cache != null && cache!!::class == default::class) {
                cache!!
            } else {
                val value = gson.fromJson(jsonElement, default::class.java)
                if (jsonElement.isJsonNull) {
                    default // no record
                } else {
                    // Only primitives are stored; objects and arrays are converted on every call.
                    if (jsonElement.isJsonPrimitive) entry.value = value
                    value
                }
            }
        } catch (_: JsonSyntaxException) {
            default // type mismatch
        }
    }

    override fun update(json: String) {
        val jsonObject = JsonParser.parseReader(StringReader(json)).asJsonObject
        // Clearing after parsing keeps the old entries if the JSON is invalid or not an object.
        entries.clear()
        for (entry in jsonObject.entrySet()) {
            entries[entry.key] = RemoteConfigValue(entry.value)
        }
    }

}
