/*
 * URL-encodes strings as UTF-8 form data, so a space becomes +.
 */
package app.util2

import java.net.URLEncoder

object UrlEncoder {
    /**
     * 以utf-8编码，为null时返回空字符串
     */
    fun encode2(value: String?): String{
        if (value == null) {
            return ""
        }
        return URLEncoder.encode(value, "utf-8")
    }
}
