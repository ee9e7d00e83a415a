/*
 * Delegated property holding one value. setValue lets beforeChange veto the write, stores the
 * value only when it returns true, then calls afterChange with the old and new values. By default
 * every change is accepted and nothing else happens.
 */
package observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value = initialValue


    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }


    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V){}

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean  = true

}
