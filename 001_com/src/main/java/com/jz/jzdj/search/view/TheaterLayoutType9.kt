/*
 * Returns the constructor's layout for every model and position given.
 */
package com.jz.jzdj.search.view

class TheaterLayoutType9(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
