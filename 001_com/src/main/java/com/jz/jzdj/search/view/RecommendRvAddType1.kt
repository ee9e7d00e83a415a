/*
 * Maps any model and position to the single layout id given at construction.
 */
package com.jz.jzdj.search.view

class RecommendRvAddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
