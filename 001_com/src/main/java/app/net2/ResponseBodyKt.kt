/*
 * Parses an OkHttp response body into a requested type. parseBody passes rawType through se.a_2.a
 * and hands the result to parseBodyType. parseBodyType delegates to AdTaskParams.parse with the
 * response and any type arguments.
 */
package app.net2

import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

@Throws(IOException::class)
fun <T> okhttp3.Response.parseBody(rawType: bf.d_2<*>, vararg types: java.lang.reflect.Type): T {
  return parseBodyType<T>(se.a_2.a(rawType), *types)
}

@Throws(IOException::class)
fun <T : Any?> Response.parseBodyType(rawType: Type, vararg types: Type): T {
  return app.net2.AdTaskParams.parse(this, rawType, *types)
}
