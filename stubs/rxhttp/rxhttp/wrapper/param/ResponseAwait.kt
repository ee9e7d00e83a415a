// Replacement for what rxhttp-compiler generates from the app's envelope parser ResParser (rxhttp 2.x, not served): toResponse<T>().
package rxhttp.wrapper.param

import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

/** The request's answer read through the app's envelope {code, msg, data}: its data as [T]. */
inline fun <reified T> CallFactory.toResponse(): Await<T> = toAwait(ResParser.create<T>())
