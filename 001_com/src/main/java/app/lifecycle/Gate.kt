/*
 * Single-method contract whose implementers report an open state through isOpen.
 */
package app.lifecycle

interface Gate {
    fun isOpen(): Boolean
}
