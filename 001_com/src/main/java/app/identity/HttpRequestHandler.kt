package app.identity

import com.lib.common.ext.appScope
import com.lib.common.ext.errorMessage
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends a web page's request (jsHttpRequest) through the app's own client, so that it carries the
 * app's headers and hosts. The message: {url, method ("GET" or "POST"), params: {..}, headers: {..}};
 * the page gets the answer's body as it came, or {code: -1, msg} when the request failed.
 */
class HttpRequestHandler {
    fun request(msg: Any?, handler: CompletionHandler<String>) {
        val json = msg as? JSONObject ?: JSONObject(msg?.toString() ?: "{}")
        val url = json.optString("url")
        val request = if (json.optString("method", "GET").equals("POST", true)) HttpRequest.postJson(url) else HttpRequest.get(url)
        json.optJSONObject("params")?.let { p -> p.keys().forEach { request.add(it, p.get(it)) } }
        json.optJSONObject("headers")?.let { h -> h.keys().forEach { request.addHeader(it, h.getString(it)) } }
        appScope().launch {
            val answer = try {
                withContext(Dispatchers.IO) { request.newCall().execute().use { it.body?.string() ?: "" } }
            } catch (e: Exception) {
                JSONObject().put("code", -1).put("msg", e.errorMessage()).toString()
            }
            handler.complete(answer)
        }
    }
}
