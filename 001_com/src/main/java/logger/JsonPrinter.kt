/*
 * Logs JSON at debug level, re-indented by four spaces when it parses as an object or array, and
 * unchanged otherwise.
 */
package logger

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Writes a JSON text indented, after the caller's position. */
object JsonPrinter {
    fun print(tag: String?, json: String?, index: String?) {
        // Trimming keeps a leading blank from hiding the opening brace or bracket.
        val text = json?.trim().orEmpty()
        val pretty = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(4)
                text.startsWith("[") -> JSONArray(text).toString(4)
                else -> text
            }
        } catch (e: JSONException) {
            text
        }
        Log.d(tag ?: "", (index ?: "") + "\n" + pretty)
    }
}
