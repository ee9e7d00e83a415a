/*
 * Rewrites each outgoing request before it is sent. Any Authorization header is removed first. For
 * POST requests, the user token and a timestamp are merged into the JSON body. That body is then
 * encrypted with AesCipher using the key from ConfigPresenter and sent as an application/json
 * body. Requests of other methods pass through with only the header removed. POST bodies that are
 * not JSON objects are logged and sent unencrypted.
 */
package unnamed

import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.base_module.User
import com.lib.common.json.JZCustomException
import com.lib.common.util.TimeDateUtils
import app.common2.AesCipher
import ext.logD
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * 请求拦截器，用于添加身份认证信息
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 获取当前请求的请求头
        val headers = originalRequest.headers.newBuilder()
            .removeAll("Authorization") // 去除原有的 Authorization 字段
            .build()
        // The headers are replaced as a whole, so the removed Authorization header is not carried
        // over by newBuilder.
        val newRequest = originalRequest.newBuilder().headers(headers).build()

        return if (newRequest.method == "POST") {
            val originalBody = newRequest.body
            // contentLength() returns -1 when the length is unknown, so such bodies still take
            // this branch; only a null body or an exact length of 0 builds a fresh object.
            if (originalBody != null && originalBody.contentLength() != 0L) {
                val buffer = Buffer()
                originalBody.writeTo(buffer)
                // Reading the buffer consumes it; the original body object is not reused
                // afterwards.
                val oldRequestString = buffer.readUtf8()
                val contentType = originalBody.contentType()
                // The check is on the subtype only, so "application/json; charset=utf-8" matches
                // while form or multipart bodies fall to the else branch.
                if (contentType != null && contentType.subtype.contains("json")) {
                    try {
                        val json = JSONObject(oldRequestString)
                        // put replaces an existing "authorization" key; a missing user or token
                        // becomes an empty string.
                        json.put("authorization", User.get()?.token.orEmpty())
                        json.put("timestamp", TimeDateUtils.currentTimestamp())
                        val encodeReq = AesCipher.encrypt(json.toString(), ConfigPresenter.getEncryptKey())
                        val body: okhttp3.RequestBody =
                            encodeReq.toRequestBody("application/json".toMediaTypeOrNull())
                        val requestBuilder =
                            newRequest.newBuilder().method(newRequest.method, body).build()
                        chain.proceed(requestBuilder)
                    } catch (e: JSONException) {
                        "不是有效json格式，加密必须使用RXhttp.postJson方法 $e".logD()
                        // For example, a body such as "[1,2]" makes JSONObject throw, and it is
                        // sent as it was.
                        chain.proceed(newRequest)
                    }

                } else {
                    JZCustomException("不是有效json格式，加密请求必须使用RXhttp.postJson()方法")
                        .printStackTrace()
                    chain.proceed(newRequest)
                }
            } else {
                val json = JSONObject()
                json.put("authorization", User.get()?.token.orEmpty())
                json.put("timestamp", TimeDateUtils.currentTimestamp())
                val encodeReq = AesCipher.encrypt(json.toString(), ConfigPresenter.getEncryptKey())
                val body = encodeReq.toRequestBody("application/json".toMediaTypeOrNull())
                val requestBuilder =
                    newRequest.newBuilder().method(newRequest.method, body).build()
                chain.proceed(requestBuilder)

            }
        } else {
            chain.proceed(newRequest)
        }
    }
}
