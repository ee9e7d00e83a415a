/*
 * Reports how many items something holds, through a single count getter.
 */
package app.recycler

interface ItemCounter {

    fun getCount(): Int
}
