/*
 * Reports how many items an implementer holds, as an Int.
 */
package adapter

interface ItemCounter {
    fun getCount(): Int
}
