/*
 * fromJson2 rejects blank text with JsonSyntaxException rather than letting Gson return null.
 * toJsonElement converts any value, including null, to a tree.
 */
package app.json

import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.lib.common.ext.gson
import java.lang.reflect.Type

fun <T> String.fromJson2(type: Type): T {
    if (isBlank())
        throw JsonSyntaxException("Empty input not allowed.")
    return gson.fromJson<T>(this, type)
}

fun Any?.toJsonElement(): JsonElement {
    return gson.toJsonTree(this)
}
