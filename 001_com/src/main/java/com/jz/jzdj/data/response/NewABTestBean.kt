/*
 * Holds groups as a JSON string and parses it into a string-to-string map.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.KeepGson
import com.google.gson.reflect.TypeToken
import com.lib.common.ext.gson

@RuntimeTypeMarker
@KeepGson
data class NewABTestBean(var groups: String?) {

    fun convertMap(): Map<String, String> {
        // The TypeToken keeps the generic Map type available to Gson at runtime.
        val mapType = object : TypeToken<Map<String, String>>() { }.type
        return try {
            gson.fromJson(groups, mapType)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse exception yields an empty map.
            mapOf()
        }
    }
}
