// Replacement for RxHttp's Param (rxhttp 2.x, not served): url, method, query, form or JSON parameters and headers of one request.
package rxhttp.wrapper.param

import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins

class Param(url: String, val method: Method) {

    enum class Method { GET, HEAD, POST, PUT, PATCH, DELETE }

    enum class BodyType { NONE, FORM, JSON }

    var bodyType: BodyType = if (method == Method.GET || method == Method.HEAD) BodyType.NONE else BodyType.FORM

    /** The url as given, without query */
    var simpleUrl: String = url
        private set

    private val queries = ArrayList<Pair<String, Any?>>()
    private val bodyParams = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()

    /** Whether the onParamAssembly hook runs for this request */
    var isAssemblyEnabled = true

    fun setUrl(url: String): Param {
        simpleUrl = url
        return this
    }

    /** The full url, with query parameters */
    val url: String
        get() {
            val builder = simpleUrl.toHttpUrl().newBuilder()
            for ((k, v) in queries) builder.addQueryParameter(k, v?.toString())
            if (bodyType == BodyType.NONE) for ((k, v) in bodyParams) builder.addQueryParameter(k, v?.toString())
            return builder.build().toString()
        }

    /** A body parameter (a query parameter for GET and HEAD); a null value is dropped */
    fun add(key: String, value: Any?): Param {
        if (value != null) bodyParams[key] = value
        return this
    }

    fun addAll(map: Map<String, *>): Param {
        for ((k, v) in map) add(k, v)
        return this
    }

    /** Every field of a JSON object text as a parameter */
    fun addAll(jsonObject: String): Param {
        for ((k, v) in JsonParser.parseString(jsonObject).asJsonObject.entrySet()) {
            bodyParams[k] = if (v.isJsonPrimitive && v.asJsonPrimitive.isString) v.asString else v
        }
        return this
    }

    fun addQuery(key: String, value: Any?): Param {
        queries.add(key to value)
        return this
    }

    fun addHeader(key: String, value: String): Param {
        headers.add(key, value)
        return this
    }

    fun setHeader(key: String, value: String): Param {
        headers.set(key, value)
        return this
    }

    fun getHeader(key: String): String? = headers[key]

    fun getParams(): Map<String, Any?> = bodyParams

    fun buildRequest(): Request {
        if (isAssemblyEnabled) RxHttpPlugins.onParamAssembly?.accept(this)
        val body = when (bodyType) {
            BodyType.NONE -> null
            BodyType.FORM -> FormBody.Builder().apply {
                for ((k, v) in bodyParams) add(k, v.toString())
            }.build()
            BodyType.JSON -> RxHttpPlugins.gson.toJson(bodyParams).toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        return Request.Builder().url(url).headers(headers.build()).method(method.name, body).build()
    }

    companion object {
        /** Puts [domain] before a url that has none */
        @JvmStatic
        fun addDomainIfAbsent(url: String, domain: String): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            return if (domain.endsWith("/") == url.startsWith("/")) {
                if (url.startsWith("/")) domain + url.substring(1) else "$domain/$url"
            } else domain + url
        }
    }
}
