/*
 * Swaps each response body for a ProgressResponseBody that reports bytes read, total length and
 * completion to the callback; bodiless responses pass through unchanged.
 */
package download

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor constructor(
    val callback: Function3<Long, Long, Boolean, Unit>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originResponse = chain.proceed(chain.request())
        val body = originResponse.body
        return if(body === null) originResponse
        else {
            val newBody = ProgressResponseBody(body, callback)
            originResponse.newBuilder().body(newBody).build()
        }
    }
}
