/*
 * Sends a batch of stat items as a JSON array; the result reports success.
 */
package app.stat

import com.google.gson.JsonArray

interface StatUploader {
    suspend fun upload(statItems: JsonArray): Boolean
}
