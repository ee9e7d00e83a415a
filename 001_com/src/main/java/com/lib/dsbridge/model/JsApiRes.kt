/*
 * Wraps a payload and method name; code is declared in the body, so equals and copy ignore it.
 */
package com.lib.dsbridge.model

data class JsApiRes<T>(
    var data: T,
    var method: String = ""
) {
    var code = "200"
}
