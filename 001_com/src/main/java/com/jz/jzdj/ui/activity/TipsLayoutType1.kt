/*
 * Layout selector for a BRV adapter that returns the layout id it was built with for every model
 * and position.
 */
package com.jz.jzdj.ui.activity

class TipsLayoutType1(private val layoutId: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layoutId
    }
}
