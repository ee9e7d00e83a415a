/*
 * URL-encodes a string as UTF-8 and returns an empty string for null.
 */
package app.state

import java.net.URLEncoder

object UrlEncoder {
    fun encodeUtf8(headInfo: String?): String {
        if (headInfo == null) {
            return ""
        }
        // This is form encoding, so a space becomes '+' rather than %20.
        return URLEncoder.encode(headInfo, "utf-8")
    }
}
