/*
 * Wraps a response body so that each read of its source reports progress. The forwarding source
 * keeps a running byte total and passes it to callback along with the content length and an
 * end-of-stream flag.
 */
package apk

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.IOException

/**
 * Reports (bytes read so far, total length, finished) to [callback] on every read.
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val callback: (Long, Long, Boolean) -> Unit
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength() = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    /**
     * The buffered source is built once and cached, so repeated source() calls share one stream
     * and one running total.
     */
    override fun source(): BufferedSource = bufferedSource ?: wrapSource(responseBody).buffer().also {
        bufferedSource = it
    }

    private fun wrapSource(responseBody: ResponseBody): Source = object : ForwardingSource(responseBody.source()) {
        var totalBytesRead = 0L

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            if (bytesRead != -1L) {
                totalBytesRead += bytesRead
            }
            // Also runs at end of stream: bytesRead is -1, the total stays unchanged and the flag
            // is true. The length may be -1 when it is unknown.
            callback(
                totalBytesRead,
                responseBody.contentLength(),
                bytesRead == -1L
            )
            return bytesRead
        }
    }
}
