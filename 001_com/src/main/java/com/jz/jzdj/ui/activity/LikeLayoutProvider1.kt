/*
 * Returns the layout id given to the constructor for every model and position, ignoring both
 * arguments.
 */
package com.jz.jzdj.ui.activity

internal class LikeLayoutProvider1(private val layout:Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
