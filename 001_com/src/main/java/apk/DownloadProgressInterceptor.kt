/*
 * Gives each response a ProgressResponseBody that reports to callback as the body is read. A
 * response without a body is returned unchanged.
 */
package apk

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Wraps response bodies so that download progress is reported to [callback].
 */
class DownloadProgressInterceptor(private val callback: (Long, Long, Boolean) -> Unit) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val responseBody = originalResponse.body
        return if (responseBody != null) {
            originalResponse.newBuilder()
                .body(ProgressResponseBody(responseBody, callback))
                .build()
        } else {
            originalResponse
        }
    }
}
