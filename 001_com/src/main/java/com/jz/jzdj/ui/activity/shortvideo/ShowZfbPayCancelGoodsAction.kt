/*
 * Pay callback for the retrieve dialog that records the chosen goods on the activity and then
 * starts payment.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * 支付宝取消支付召回弹窗支付回调
 */
class ShowZfbPayCancelGoodsAction(private val activity: ShortVideoActivity2) :
    ((String) -> Unit, VipGoodsBean, Int, Int?, () -> Unit) -> Unit {
    override fun invoke(
        stat: (String) -> Unit,
        goods: VipGoodsBean,
        payWay: Int,
        recommend: Int?,
        onError: () -> Unit
    ) {
        // The goods are set before payWithGoods runs, so the activity already holds them during
        // payment.
        activity.setSelectedGoods(goods)
        payWithGoods(activity, goods, payWay, recommend, onError, stat)
    }
}
