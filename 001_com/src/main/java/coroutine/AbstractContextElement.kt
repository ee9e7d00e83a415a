/*
 * Base for coroutine context elements that receive their key through the constructor.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
