/*
 * URL-encodes a nullable string as UTF-8 and returns an empty string for null.
 */
package com.jz.jzdj.app.ext

import java.net.URLEncoder

object UrlEncoder {
    fun encode2(headInfo: String?): String {
        return headInfo?.let {
            URLEncoder.encode(it, "utf-8")
        } ?: ""
    }
}
