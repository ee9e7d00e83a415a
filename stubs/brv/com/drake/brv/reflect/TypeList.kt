// Replacement for BRV's TypeList (com.drake.brv, not served): a list that keeps its generic type for the type pools.
package com.drake.brv.reflect

import kotlin.reflect.KType

open class TypeList<E>(val type: KType) : ArrayList<E>()
