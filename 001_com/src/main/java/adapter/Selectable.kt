/*
 * Declares a single no-argument callback invoked when an item is selected.
 */
package adapter

interface Selectable {
    fun onSelect()
}
