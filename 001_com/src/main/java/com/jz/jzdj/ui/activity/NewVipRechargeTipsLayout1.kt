/*
 * Layout lookup that returns its fixed layout id whatever model and int it gets.
 */
package com.jz.jzdj.ui.activity

class NewVipRechargeTipsLayout1(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
