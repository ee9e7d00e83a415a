// Replacement for RxHttp's OkResponse (rxhttp 2.x, not served): a parsed body with the HTTP status and headers.
package rxhttp.wrapper.entity

import okhttp3.Headers
import okhttp3.Response

class OkResponse<T>(val raw: Response, val body: T) {
    val code: Int get() = raw.code
    val headers: Headers get() = raw.headers
    val isSuccessful: Boolean get() = raw.isSuccessful
}
