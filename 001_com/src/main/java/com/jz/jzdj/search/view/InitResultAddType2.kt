package com.jz.jzdj.search.view

// Returns the fixed item layout whatever the model and position are.
class InitResultAddType2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Neither argument is read, so no model cast or position check can fail here.
     */
    override fun invoke(o: Any, p: Int): Int = layout
}
