/*
 * Judges whether a buffer holds text by sampling a copy of its first 64 bytes, so the original
 * stays unread, and rejecting control code points that are not whitespace.
 */
package app.netlog

import java.io.EOFException
import okio.Buffer

fun Buffer.isPrintable(): Boolean {
    try {
        val buffer = Buffer()
        val byteCount = minOf(size, 64L)
        copyTo(buffer, 0, byteCount)
        // At most 16 code points are checked, and a shorter sample ends the loop early.
        for (i in 0..15) {
            if (buffer.exhausted()) {
                break
            }
            val codePoint = buffer.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
