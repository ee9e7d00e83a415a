// Replacement for RxHttp's response conversion (rxhttp 2.x, not served): reads a body into a type with the plugins' Gson.
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.RxHttpPlugins
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Reads the body as rawType<types...>, e.g. ApiRes<Bean> */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(TypeToken.getParameterized(rawType.java, *types).type)

/** Reads the body as [type]; a String type gets the text as it is */
@Throws(IOException::class)
fun <R> Response.convert(type: Type): R {
    val body = body ?: throw IOException("response body is null")
    var text = body.string()
    RxHttpPlugins.decoder?.let { text = it.apply(text) }
    @Suppress("UNCHECKED_CAST")
    if (type == String::class.java) return text as R
    return RxHttpPlugins.gson.fromJson<R>(text, type) ?: throw IOException("body is empty: $text")
}
