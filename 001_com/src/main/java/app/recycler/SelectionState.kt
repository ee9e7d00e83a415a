/*
 * Contract for toggling selectability, setting an index and returning the selected items, which
 * may be null.
 */
package app.recycler

interface SelectionState {
    fun getSelectedItems(): List<Any>?

    fun setSelectable(selectable: Boolean)
    fun isSelectable(): Boolean

    fun setIndex(index: Int)
}
