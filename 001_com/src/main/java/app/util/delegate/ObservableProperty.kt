package app.util.delegate

import kotlin.reflect.KProperty

/**
 * Implements the core logic of a property delegate for a mutable property.
 *
 * The implementation of [getValue] and [setValue] functions from the [ReadWriteProperty]
 * interface is based on the provided implementation of [beforeChange] and [afterChange] callbacks.
 *
 * @param [initialValue] the initial value of the property.
 */
public abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    /**
     * One value per delegate instance with thisRef ignored, so a delegate shared between objects
     * shares the value.
     */
    private var value = initialValue

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     * If the callback returns `true` the value of the property is being set to the new value,
     * and if the callback returns `false` the new value is discarded and the property remains its old value.
     */
    public open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     */
    public open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    /** 返回当前属性值 */
    public override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    /** 设置属性值，并触发 [beforeChange]、[afterChange] 回调 */
    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A veto returns before assignment, so afterChange is skipped too.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
