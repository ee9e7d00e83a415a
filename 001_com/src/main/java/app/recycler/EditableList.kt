/*
 * Contract for a list with an editing mode, a selected position and exposed items.
 */
package app.recycler

interface EditableList {
    fun setEditing(editing: Boolean)

    fun isEditing(): Boolean

    fun setPosition(position: Int)

    fun getItems(): List<Any>
}
