/*
 * Converts an HTTP response into an ApiRes envelope and returns its data, throwing ParseException
 * when the envelope's code is not "ok". A JZCustomException during conversion is wrapped with the
 * request URL, handed to ParserExceptionCallBack's hook, then rethrown.
 */
package com.lib.base_module.api

import com.lib.common.json.JZCustomException
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.lang.reflect.Type

open class ResParser<T> : TypeParser<T?> {

    constructor() : super()

    constructor(type: Type) : super(type)

    companion object {
        /** The parser of a data type, as the type that toAwait gives back (null data passes as it is). */
        @Suppress("UNCHECKED_CAST")
        fun <T> create(type: Type): Parser<T> = ResParser<T>(type) as Parser<T>

        @OptIn(ExperimentalStdlibApi::class)
        inline fun <reified T> create(): Parser<T> = create(typeOf<T>().javaType)
    }

    override fun onParse(response: Response): T? {
        val res: ApiRes<T> = try {
            response.convertTo<ApiRes<T>>(ApiRes::class, *types)
        } catch (e: JZCustomException) {
            val ex = JZCustomException("ResParser\$onParse:requestUrl = ${response.request.url}", e)
            ParserExceptionCallBack.doOnCustomExceptionThrow?.invoke(ex)
            throw ex
        }
        val data = if (res.data != null) {
            res.data
        } else {
            // types[0] is the first type given to TypeParser. When it is String, null data falls
            // back to msg, so a successful response with no data returns its message text.
            if (types[0] === String::class.java) {
                res.msg
            } else {
                res.data
            }
        }
        // The code is checked only after data is picked. A null code becomes an empty error code.
        if (res.code != NetUrl.NET_CODE_SUCCESS) {
            throw ParseException(res.code ?: "", res.msg, response)
        }
        return data as T?
    }

}
