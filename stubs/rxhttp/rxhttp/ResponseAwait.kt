// Replacement for what rxhttp-compiler generates from the app's envelope parser ResParser, under the short package (not served).
package rxhttp

import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

inline fun <reified T> CallFactory.toResponse(): Await<T> = toAwait(com.lib.base_module.api.ResParser.create<T>())
