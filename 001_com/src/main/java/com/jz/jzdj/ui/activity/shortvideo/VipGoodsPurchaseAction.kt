/*
 * Handles a choice of VIP goods by first recording them as the activity's selected goods and then
 * submitting them with their index, an optional code and an error callback.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import kotlin.jvm.functions.Function4

private class VipGoodsPurchaseAction(
    private val activity: ShortVideoActivity2,
) : Function4<VipGoodsBean, Int, Int?, () -> Unit, Unit> {
    override fun invoke(goods: VipGoodsBean, index: Int, code: Int?, onError: () -> Unit) {
        activity.setSelectedGoods(goods)
        activity.submitVipGoods(goods, index, code, onError)
    }
}
