/*
 * Returns the fixed layout id for every model and position, ignoring both arguments.
 */
package com.jz.jzdj.search.view

class RecommendRvAddType2(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
