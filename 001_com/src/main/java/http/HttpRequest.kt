package http

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lib.base_module.api.AppHosts
import java.io.File
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory

/**
 * The app's request: a path on one of the backend's hosts (AppHosts), its parameters (the query of
 * a GET, else a form, JSON or multipart body), headers and client. As an RxHttp CallFactory it is
 * sent and parsed by `toAwait(parser)`, on the client that RxHttpPlugins was given (the app's
 * DefaultHttpClient) unless one is set.
 */
class HttpRequest private constructor(private val method: String, private val path: String, private val bodyType: Int) :
    CallFactory {
    private val params = LinkedHashMap<String, Any>()
    private val queries = LinkedHashMap<String, Any>()
    private val headers = LinkedHashMap<String, String>()
    private val files = LinkedHashMap<String, File>()
    private var domain: String? = null
    private var client: OkHttpClient? = null
    private var rawBody: String? = null

    companion object {
        private const val QUERY = 0
        private const val FORM = 1
        private const val JSON = 2
        private val gson = Gson()

        fun get(path: String) = HttpRequest("GET", path, QUERY)
        fun post(path: String) = HttpRequest("POST", path, FORM)
        fun postForm(path: String) = HttpRequest("POST", path, FORM)
        fun postJson(path: String) = HttpRequest("POST", path, JSON)
        fun put(path: String) = HttpRequest("PUT", path, FORM)
        fun delete(path: String) = HttpRequest("DELETE", path, FORM)
    }

    /** A parameter: in the query of a GET, else in the body. A null value is left out. */
    fun add(key: String, value: Any?): HttpRequest = apply { if (value != null) params[key] = value }

    fun addAll(map: Map<String, Any?>): HttpRequest = apply { map.forEach { (k, v) -> add(k, v) } }

    /** A parameter in the URL's query, whatever the method. */
    fun addQuery(key: String, value: Any?): HttpRequest = apply { if (value != null) queries[key] = value }

    /** A JSON value (an object or array in its text form) as a member of a JSON body. */
    fun addJsonElement(key: String, json: String): HttpRequest = apply { params[key] = JsonParser.parseString(json) }

    fun addHeader(key: String, value: String): HttpRequest = apply { headers[key] = value }

    fun addFile(key: String, file: File): HttpRequest = apply { files[key] = file }

    /** A JSON body given whole. */
    fun setBody(json: String): HttpRequest = apply { rawBody = json }

    /** Adds "sign": the MD5 of the parameters so far, sorted by name, as k=v joined by &. */
    fun sign(): HttpRequest = apply {
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${text(it.value)}" }
        params["sign"] = java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    fun setOkClient(client: OkHttpClient): HttpRequest = apply { this.client = client }

    fun setDomain(url: String): HttpRequest = apply { domain = url }

    fun setDomainToBffUrlIfAbsent() = setDomainIfAbsent(AppHosts.BFF_URL)
    fun setDomainToUserUrlIfAbsent() = setDomainIfAbsent(AppHosts.USER_URL)
    fun setDomainToTaskUrlIfAbsent() = setDomainIfAbsent(AppHosts.TASK_URL)
    fun setDomainToWelfareUrlIfAbsent() = setDomainIfAbsent(AppHosts.WELFARE_URL)
    fun setDomainToConfigUrlIfAbsent() = setDomainIfAbsent(AppHosts.CONFIG_URL)
    fun setDomainToAbTestUrlIfAbsent() = setDomainIfAbsent(AppHosts.AB_TEST_URL)
    fun setDomainToPushUrlIfAbsent() = setDomainIfAbsent(AppHosts.PUSH_URL)

    private fun setDomainIfAbsent(url: String): HttpRequest = apply { if (domain == null) domain = url }

    /** Lists and arrays go as JSON arrays; other values as their text. */
    private fun text(value: Any): String =
        if (value is Collection<*> || value is Array<*> || value is com.google.gson.JsonElement) gson.toJson(value) else value.toString()

    val url: String
        get() {
            val full = if (path.startsWith("http")) path else (domain ?: AppHosts.API_URL).trimEnd('/') + "/" + path.trimStart('/')
            val builder = full.toHttpUrl().newBuilder()
            queries.forEach { (k, v) -> builder.addQueryParameter(k, text(v)) }
            if (bodyType == QUERY) params.forEach { (k, v) -> builder.addQueryParameter(k, text(v)) }
            return builder.build().toString()
        }

    fun buildRequest(): Request {
        val body = when {
            bodyType == QUERY -> null
            files.isNotEmpty() -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, text(v)) }
                files.forEach { (k, f) -> addFormDataPart(k, f.name, f.asRequestBody("application/octet-stream".toMediaType())) }
            }.build()
            bodyType == JSON || rawBody != null ->
                (rawBody ?: gson.toJson(params)).toRequestBody("application/json; charset=utf-8".toMediaType())
            else -> FormBody.Builder().apply { params.forEach { (k, v) -> add(k, text(v)) } }.build()
        }
        return Request.Builder().url(url).method(method, body).apply { headers.forEach { (k, v) -> addHeader(k, v) } }.build()
    }

    override fun newCall(): Call = (client ?: RxHttpPlugins.okClient).newCall(buildRequest())
}
