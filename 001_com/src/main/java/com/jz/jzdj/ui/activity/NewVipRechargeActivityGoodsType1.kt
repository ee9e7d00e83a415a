/*
 * Returns the same layout id for every model and position.
 */
package com.jz.jzdj.ui.activity

internal class NewVipRechargeActivityGoodsType1(
    private val layout: Int
) : (Any?, Int) -> Int {

    override fun invoke(
        model: Any?,
        position: Int
    ): Int = layout
}
