/*
 * Supplies a Long identifier for an item through a single getter.
 */
package app.recycler

interface ItemIdProvider {
    fun getItemId(): Long
}
