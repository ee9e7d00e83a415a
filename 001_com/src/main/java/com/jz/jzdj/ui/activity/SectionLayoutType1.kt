/*
 * Ignores both arguments and returns the constructed layout for every call.
 */
package com.jz.jzdj.ui.activity

// 返回固定的条目布局
class SectionLayoutType1(val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
