// Replacement for RxHttp's ParseException (rxhttp 2.x, not served): a response the parser refused, with its code.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(val errorCode: String, message: String?, response: Response) : IOException(message) {
    val requestMethod: String = response.request.method
    val requestUrl: String = response.request.url.toString()
    val statusCode: Int = response.code

    override fun getLocalizedMessage(): String = errorCode

    override fun toString(): String =
        "${javaClass.name}: $requestMethod $requestUrl\nCode=$statusCode errorCode=$errorCode message=$message"
}
