// Replacement for RxHttp's TypeParser (rxhttp 2.x, not served): a parser that knows the types it parses into.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    /** The type arguments to parse into: given, or read off the subclass's generic superclass */
    @JvmField
    protected val types: Array<Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass
        types = (superType as? ParameterizedType)?.actualTypeArguments
            ?: throw RuntimeException("Missing type parameter.")
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
