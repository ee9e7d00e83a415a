/*
 * Declares a single recycle method for types that implement it.
 */
package app.recycle

/**
 * 回收对象接口
 */
interface Recyclable {
    fun recycle()
}
