package app.util.delegate

import kotlin.reflect.KProperty

/**
 * Base interface that can be used for implementing property delegates of read-write properties.
 *
 * @param T the type of object to which the property belongs.
 * @param V the type of the property.
 */
public
/**
 * T is contravariant, so a delegate declared for Any? can serve properties of any owner type.
 */
interface ReadWriteProperty<in T, V> {
    /** 返回属性值 */
    public operator fun getValue(thisRef: T, property: KProperty<*>): V

    /** 设置属性值 */
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
