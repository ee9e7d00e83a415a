/*
 * Shared Gson placeholder values exposed as static fields. JsonObject and JsonArray are mutable,
 * so callers must not add to them.
 */
package app.json

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object JsonDefaults {
    @JvmField
    val emptyObject = JsonObject()

    @JvmField
    val emptyArray = JsonArray()

    @JvmField
    val emptyString = JsonPrimitive("")

    @JvmField
    val zeroNumber = JsonPrimitive(0)
}
