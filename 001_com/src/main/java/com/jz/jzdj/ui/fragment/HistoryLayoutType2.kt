/*
 * Returns its stored layout id regardless of the model or position it is asked about.
 */
package com.jz.jzdj.ui.fragment

internal class HistoryLayoutType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int) = layout
}
