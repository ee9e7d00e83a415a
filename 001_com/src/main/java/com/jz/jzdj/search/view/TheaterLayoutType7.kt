package com.jz.jzdj.search.view

class TheaterLayoutType7(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Ignores the item and the position; always returns the constructor layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
