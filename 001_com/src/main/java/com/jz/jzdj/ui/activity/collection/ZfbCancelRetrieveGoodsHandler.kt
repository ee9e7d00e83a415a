/*
 * Goods callback for the retrieve dialog. It selects the chosen goods on the activity, then pays
 * with the given Int. The stat, iid and onError arguments go unused.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean

internal class ZfbCancelRetrieveGoodsHandler(
    private val activity: VideoCollectionDetailsActivity
) : (
        (String) -> Unit,
        VipGoodsBean,
        Int,
        Int?,
        () -> Unit
    ) -> Unit {

    override fun invoke(
        stat: (String) -> Unit,
        goods: VipGoodsBean,
        i: Int,
        iid: Int?,
        onError: () -> Unit
    ) {
        activity.selectGoods(goods)
        activity.payGoods(goods, i)
    }
}
