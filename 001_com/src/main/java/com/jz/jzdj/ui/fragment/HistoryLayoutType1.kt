/*
 * Returns the same stored layout id for every model and position, ignoring both arguments.
 */
package com.jz.jzdj.ui.fragment

internal class HistoryLayoutType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int) = layout
}
