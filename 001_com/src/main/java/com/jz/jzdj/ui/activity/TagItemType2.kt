/*
 * Maps every model and position to the one layout value given at construction.
 */
package com.jz.jzdj.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TagItemType2(
    private val layout: Int
): Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
