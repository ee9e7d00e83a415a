/*
 * Gives every item one fixed layout, ignoring model and position.
 */
package com.jz.jzdj.ui.activity

internal class NewVipRechargeActivityGoodsType2(
    private val layout: Int
) : (Any?, Int) -> Int {

    override fun invoke(
        model: Any?,
        position: Int
    ): Int = layout
}
