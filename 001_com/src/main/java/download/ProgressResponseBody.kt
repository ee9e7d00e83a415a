package download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * The callback receives (bytes read so far, content length, done). The content length is -1 when
 * unknown.
 */
class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val callback: Function3<Long, Long, Boolean, Unit>,
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    /**
     * Returns the content length read from the response headers, or -1 if that content length is
     * unknown.
     */
    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * Returns the Content-Type response header or null if it is unknown.
     */
    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The source is wrapped once and cached, so repeated calls share one running byte count.
        if(bufferedSource == null) {
            bufferedSource = wrapSource(responseBody).buffer()
        }
        return bufferedSource!!
    }

    private fun wrapSource(body: ResponseBody) = object : ForwardingSource(body.source()) {
        var bytesRead: Long = 0
        override fun read(sink: Buffer, byteCount: Long): Long {
            val read = super.read(sink, byteCount)
            // read() returns the number of bytes read, or -1 if this source is exhausted.
            bytesRead += if (read != -1L) read else 0L
            callback(bytesRead, body.contentLength(), read == -1L)
            return read
        }
    }
}
