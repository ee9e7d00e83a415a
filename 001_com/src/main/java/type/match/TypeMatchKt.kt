/*
 * These helpers compare a KType with a runtime object by its Java class. For a TypeList, the
 * generic arguments are also compared against the list's recorded type.
 */
package type.match

import com.drake.brv.reflect.TypeList
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * 判断 [other] 的类型是否与此类型相同（TypeList 还需比较泛型参数）
 */
fun KType.equalsType(other: Any): Boolean {
    // The cast throws when the classifier is not a KClass, for example a type parameter.
    val c = (this.classifier as KClass<*>).java
    return if (other is TypeList) c == other::class.java && arguments == other.type.arguments
    else c == other::class.java
}

/**
 * 判断 [other] 是否为此类型的实例（TypeList 还需比较泛型参数）
 */
fun KType.isInstanceType(other: Any): Boolean {
    val c = (this.classifier as KClass<*>).java
    return if (other is TypeList) c.isInstance(other) && arguments == other.type.arguments
    else c.isInstance(other)
}
