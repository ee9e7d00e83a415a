/*
 * Implements the reflection WildcardType interface from an optional upper bound and an optional
 * lower bound. A null upper bound is reported as Object, and a null lower bound as an empty array.
 * equals and hashCode compare these normalised arrays, so they work against any WildcardType.
 * getTypeName renders "? super X", "?" or "? extends X", and star() returns one shared instance
 * with neither bound.
 */
package ixrotec

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.ExperimentalStdlibApi

/**
 * 通配符类型实现
 */
@ExperimentalStdlibApi
class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?
) : WildcardType, Type {

    override fun getUpperBounds(): Array<Type> {
        return arrayOf(upperBound ?: Any::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        return lowerBound?.let { arrayOf(it) } ?: arrayOf()
    }

    override fun equals(other: Any?): Boolean {
        return other is WildcardType &&
                getUpperBounds().contentEquals(other.upperBounds) &&
                getLowerBounds().contentEquals(other.lowerBounds)
    }

    override fun hashCode(): Int {
        return getUpperBounds().contentHashCode() xor getLowerBounds().contentHashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }

    override fun getTypeName(): String {
        return when {
            lowerBound != null -> "? super ${lowerBound.typeName}"
            upperBound == null || upperBound == Any::class.java -> "?"
            else -> "? extends ${upperBound.typeName}"
        }
    }

    companion object {
        private val STAR = WildcardTypeImpl(
            upperBound = null,
            lowerBound = null
        )

        fun star(): WildcardTypeImpl {
            return STAR
        }
    }
}
