/*
 * Wraps each response body so that download progress reaches the callback as the bytes are read.
 */
package com.jz.jzdj.app.upgrade.process

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor constructor(private val callback: (Long, Long, Boolean) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val orgResponse = chain.proceed(chain.request())
        // Responses without a body pass through unchanged.
        val body = orgResponse.body ?: return orgResponse
        return orgResponse.newBuilder().body(ProgressResponseBody(body, callback)).build()
    }
}
