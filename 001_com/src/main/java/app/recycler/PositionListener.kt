/*
 * Functional callback that receives a selected position and can be written as a Kotlin lambda.
 */
package app.recycler

fun interface PositionListener {
    fun onPositionSelected(position: Int)
}
