/*
 * Single-method contract that supplies an item count as an Int.
 */
package app.recycler

interface ItemCountProvider {
    fun getItemCount(): Int
}
