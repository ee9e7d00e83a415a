/*
 * Describes list selection: whether selectable, select or clear all, and read selected.
 */
package adapter

interface ListItemState {
    val isSelectable: Boolean
    fun selectAll()
    fun clearSelection()
    fun getSelectedItems(): List<Any>
}
