/*
 * Decorates a response body so that every read reports the cumulative bytes, the total length and
 * a done flag to the callback; length and type are delegated unchanged.
 */
package com.jz.jzdj.app.upgrade.process

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody constructor(
    private val responseBody: ResponseBody, private val callback: (Long, Long, Boolean) -> Unit
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    private fun source(responseBody: ResponseBody): Source {
        return object : ForwardingSource(responseBody.source()) {
            var bytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val run =
                    super.read(sink, byteCount).also { if (it != -1L) bytesRead += it }
                callback(bytesRead, responseBody.contentLength(), run == -1L)
                return run
            }
        }
    }

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        // The source is wrapped once and cached, so repeated calls share one byte counter.
        if (bufferedSource == null) bufferedSource = source(responseBody).buffer()
        return bufferedSource as BufferedSource
    }
}
