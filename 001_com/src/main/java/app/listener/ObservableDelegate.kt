/*
 * Property delegate built on ObservableProperty. A read returns the optional provider's value
 * whenever it is non-null, and falls back to the stored value otherwise. With skipEqual set, a
 * write of an equal value is skipped. Each accepted write calls onChanged with the new value.
 */
package app.listener

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableDelegate(
    initialValue: Boolean?,
    val defaultProvider: (() -> Any?)?,
    val onChanged: (newValue: Any?) -> Unit,
    val skipEqual: Boolean
) : ObservableProperty<Any?>(initialValue) {
    // 读取时：优先返回供应者提供的非null值
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // 如果提供了供应者且其返回值非null，则直接返回该值
        defaultProvider?.let { provider ->
            provider.invoke()?.let { return it }
        }
        // 否则返回存储的值（可能为null）
        return super.getValue(thisRef, property)
    }

    // 值变化前的校验
    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        // When skipEqual is false, every assignment is accepted; when it is true, assigning the
        // current value (for example true over true) is rejected, so the stored value stays and
        // onChanged is not called.
        return !skipEqual || oldValue != newValue
    }

    // 值变化后的回调
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        super.afterChange(property, oldValue, newValue)
        // onChanged receives the assigned value, which a later read will not return if the
        // provider yields non-null.
        onChanged(newValue)
    }
}
