/*
 * Contract for property delegates read and written through getValue and setValue operators.
 */
package app.observable

import kotlin.reflect.KProperty

interface ReadWriteProperty<in T, V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)

}
