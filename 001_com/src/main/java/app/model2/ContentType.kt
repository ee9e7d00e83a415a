/*
 * Wraps a type string and reports whether it is exactly "1".
 */
package app.model2

class ContentType(val type: String) {
    val isTypeOne: Boolean
        get() = type == "1"
}
