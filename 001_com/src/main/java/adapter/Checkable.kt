/*
 * Exposes whether an item is currently in the checked state.
 */
package adapter

interface Checkable {
    val isChecked: Boolean
}
