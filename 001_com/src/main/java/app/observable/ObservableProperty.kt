/*
 * Base property delegate that stores a value; setValue consults beforeChange, stores only on true,
 * then calls afterChange with the old and new values.
 */
package app.observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value = initialValue;

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value;
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false veto leaves the stored value unchanged and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}
}
