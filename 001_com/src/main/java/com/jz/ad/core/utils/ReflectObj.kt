/*
 * Walks a field path step by step with ReflectUtils.find, mutating data in place; once data
 * becomes null, further next calls keep it null.
 */
package com.jz.ad.core.utils

class ReflectObj(var data: Any?) {

    fun next(field: String): ReflectObj {
        if (data == null) {
            return this
        }

        data = data?.let {
            ReflectUtils.find(it, field)
        }

        return this
    }

    fun <T> value(): T? {
        return data as T?
    }
}
