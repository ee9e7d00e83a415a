/*
 * Parses a JSON object whose values are all objects and merges their entries into one flat object.
 */
package app.json2

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class JsonMerger {
    fun mergeObjects(json: String): JsonObject {
        val root = JsonParser.parseString(json).asJsonObject

        val objects = root.entrySet().map { it.value }
        val merged = JsonObject()

        objects.forEach {
            // Duplicate keys: the later value wins.
            it.asJsonObject.entrySet().forEach { entry ->
                merged.add(entry.key, entry.value)
            }
        }

        return merged
    }
}
