/*
 * A two-argument function that ignores both arguments and always returns the constructor's layout
 * value.
 */
package com.jz.jzdj.ui.view.statusview

import kotlin.jvm.internal.Lambda

class ItemStatusViewAddType5(private val layout: Int) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
