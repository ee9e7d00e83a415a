/*
 * Exposes an Int position for an item held by an implementer.
 */
package adapter

interface ItemPositionProvider {
    val position: Int
}
