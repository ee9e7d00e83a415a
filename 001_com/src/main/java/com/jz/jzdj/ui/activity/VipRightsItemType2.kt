/*
 * Returns the constructor value for every model and position given.
 */
package com.jz.jzdj.ui.activity

private class VipRightsItemType2(private val vipRightsItem2: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return vipRightsItem2
    }
}
