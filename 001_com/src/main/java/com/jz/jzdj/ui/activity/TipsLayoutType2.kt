/*
 * Layout selector that ignores the model and position and always returns its constructor-supplied
 * layout id.
 */
package com.jz.jzdj.ui.activity

class TipsLayoutType2(private val layoutId: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layoutId
    }
}
