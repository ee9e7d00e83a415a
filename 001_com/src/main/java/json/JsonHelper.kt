package json

import com.google.gson.JsonObject

/**
 * Builds the small JSON objects that the web bridge answers with (Gson's tree, which Gson writes as
 * plain JSON inside a JSBean).
 */
object JsonHelper {
    @JvmStatic
    fun createJsonObject(): JsonObject = JsonObject()

    @JvmStatic
    fun addProperty(json: JsonObject, key: String, value: String?) {
        json.addProperty(key, value)
    }
}
