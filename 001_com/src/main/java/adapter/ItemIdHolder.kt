/*
 * Exposes a Long identifier for an item held by an implementer.
 */
package adapter

interface ItemIdHolder {
    val itemId: Long
}
