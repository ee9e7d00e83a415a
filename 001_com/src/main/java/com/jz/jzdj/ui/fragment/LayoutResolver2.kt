/*
 * Returns the same fixed layout id for every model and position.
 */
package com.jz.jzdj.ui.fragment

internal class LayoutResolver2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
