/*
 * Singleton whose string form matches the text that kotlin.Unit prints.
 */
package app.common

object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
