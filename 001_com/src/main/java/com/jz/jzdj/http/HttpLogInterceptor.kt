package com.jz.jzdj.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its answer (method, url, headers, status and, with [logBody], the body) to
 * [logger], one message each, when the HTTP log switch is on (HttpLogBuilder checks it).
 */
class HttpLogInterceptor(private val logBody: Boolean, private val logger: Logger2) : Interceptor {

    constructor(logger: Logger2) : this(true, logger)

    fun interface Logger2 {
        fun log(message: String, tag: String)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        HttpLogBuilder(logger, "request").apply {
            append("${request.method} ${request.url}")
            append(request.headers.toString())
            end()
        }
        val response = chain.proceed(request)
        HttpLogBuilder(logger, "response").apply {
            chunked = true
            append("${response.code} ${request.url}")
            if (logBody) append(response.peekBody(1024 * 1024).string())
            end()
        }
        return response
    }
}
