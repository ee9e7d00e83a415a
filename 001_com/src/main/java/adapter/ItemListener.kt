/*
 * Receives click and long-click callbacks for an item, without arguments.
 */
package adapter

interface ItemListener {
    fun onItemClick()
    fun onItemLongClick()
}
