/*
 * Shows the Zfb cancel-retrieve dialog for a goods bean and wires its goods and dismiss handlers.
 * It keeps the dialog on the activity until dismissal and stores the show time in user
 * preferences.
 */
package com.jz.jzdj.ui.activity.collection

import android.text.TextUtils
import com.jz.jzdj.app.vip.retrieve.VipZFBPayCancelRetrieveDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.lib.common.util.SPUtils

internal suspend fun VideoCollectionDetailsActivity.showZfbCancelRetrieveDialog(goodsBean: VipGoodsBean?) {
    // Without goods or a product id, nothing is shown and no time is stored.
    if (goodsBean == null || TextUtils.isEmpty(goodsBean.productId)) return
    val vipGoodsList = vipGoodsListBean
    // Falls back to -1 when there is no goods list or no user group.
    val userGroup = vipGoodsList?.userGroup ?: -1
    val dialog = VipZFBPayCancelRetrieveDialog.newInstance(
        goodsBean,
        4,
        userGroup,
        ZfbCancelRetrieveGoodsHandler(this)
    )
    dialog.setDismissListener(ZfbCancelRetrieveDismissHandler(this))
    // This reference is cleared again by ZfbCancelRetrieveDismissHandler.
    zfbCancelRetrieveDialog = dialog
    dialog.show(supportFragmentManager, "ZFBPayCancelRetrieveDialog")
    // Remember when the retrieve dialog was last shown
    SPUtils.putUserValue("zfb_cancel_retrieve_time", System.currentTimeMillis())
}
