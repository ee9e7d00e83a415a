/*
 * Small helpers for building Gson JsonObjects. Gson's add and addProperty store JsonNull for a
 * null value, so a null put still creates the key.
 */
package app.json

import androidx.annotation.RestrictTo
import com.google.gson.JsonElement
import com.google.gson.JsonObject

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun ensureObject(json: JsonObject = JsonObject()): JsonObject {
    return json
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun JsonObject.putElement(key: String, element: JsonElement?) {
    add(key, element)
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun JsonObject.putNumber(key: String, number: Number?) {
    addProperty(key, number)
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun JsonObject.putString(key: String, value: String?) {
    addProperty(key, value)
}
