package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * Pay callback of the ZFB cancel-retrieve dialog: remembers the goods and starts paying for them.
 */
class ZfbPayDialogShower(
    private val activity: VideoCollectionDetailsActivity,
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
        payType: Int,
        extra: Int?,
        onError: () -> Unit
    ) {
        // The selection is updated first so it matches the goods that payGoods charges.
        activity.updateSelectedGoods(goods)
        activity.payGoods(goods, payType)
    }
}
