/*
 * A property delegate that holds a comparable value. Each write stores the new value, then calls
 * onChange with it only when it is not equal to the old one.
 */
package com.kuaishou.akdanmaku.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChangeObserverDelegate<T : Comparable<T>>(
    initial: T,
    private val onChange: (T) -> Unit,
) : ReadWriteProperty<Any, T> {

    var value: T = initial

    override fun toString(): String = value.toString()

    override fun getValue(thisRef: Any, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val old = this.value
        this.value = value
        // Equality, not identity, decides whether the callback fires.
        if (old != value) {
            onChange(value)
        }
    }
}
