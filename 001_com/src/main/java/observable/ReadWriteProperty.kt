/*
 * Operator getter and setter that let implementations back Kotlin "by" delegated properties.
 */
package observable

import kotlin.reflect.KProperty

interface ReadWriteProperty< T,V>{

    operator fun getValue(thisRef: T,property: KProperty<*>): V

    operator fun setValue(thisRef: T,property: KProperty<*>,value:V)
}
