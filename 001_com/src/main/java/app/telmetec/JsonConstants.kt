/*
 * Shared Gson constants. The object and array are mutable, so anything added to them is seen by
 * every user.
 */
package app.telmetec

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object JsonConstants {
    val emptyObject = JsonObject()
    val emptyArray = JsonArray()
    val emptyString = JsonPrimitive("")
    val zero = JsonPrimitive(0)

}
