/*
 * Returns the constructor's layout for any model and index.
 */
package com.jz.jzdj.ui.dialog

// Chapter item layout type
class ChapterLayoutType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, index: Int): Int {
        return layout;
    }

}
