package app.data

/**
 * Holds a fixed level alongside an optional value that can be changed.
 */
class ValueHolder<T> @JvmOverloads constructor(level: Int, value: T? = null) {
    val level=level
    var value: T?=value
}
