package utils

import rxhttp.wrapper.exception.ParseException

/**
 * The code of a failed request: the backend's code where it answered with one, else the HTTP
 * status of an answer that could not be read, else -1.
 */
object ErrorUtils {
    @JvmStatic
    fun getCode(t: Throwable): Int = when (t) {
        is ParseException -> t.errorCode.toIntOrNull() ?: t.statusCode
        else -> -1
    }
}
