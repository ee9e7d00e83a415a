package app.common

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observable delegate: [getter] (if it yields non-null) overrides the stored value,
 * and [onAfterChange] runs after each accepted assignment.
 */
fun <T> observableDelegate(
    initialValue: T,
    onlyIfChanged: Boolean = true,
    getter: (() -> T)? = null,
    onAfterChange: (T) -> Unit
):
        ObservableProperty<T> =
    object : ObservableProperty<T>(initialValue) {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // A null from getter falls back to the stored value, so getter cannot force null.
            return getter?.invoke() ?: super.getValue(thisRef, property)
        }

        // Returning false rejects the assignment: with onlyIfChanged, equal values are neither
        // stored nor reported.
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean =
            !onlyIfChanged || oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            super.afterChange(property, oldValue, newValue)
            onAfterChange(newValue)
        }
    }
