/*
 * Extension on the recharge activity that, for goods with a product id, shows the Alipay
 * pay-cancel retrieve dialog and registers it with the activity. It routes the dialog's retrieve
 * action back into buyGoods as step 2 and records the show time in user preferences.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipZFBPayCancelRetrieveDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.lib.common.util.SPUtils

/**
 * 显示支付宝取消挽留弹框
 *
 * @param goodsBean 目标商品
 */
fun NewVipRechargeActivity.showZfbPayCancelRetrieveDialog(
    goodsBean: VipGoodsBean?,
) {
    goodsBean?.let {
        val productId = it.productId
        if (productId.isNullOrEmpty()) {
            return
        }

        // Falls back to -1 when the callback goods list or its userGroup is missing.
        val userGroup = this.getGoodsListFromCallback()?.userGroup ?: -1
        val dialog = VipZFBPayCancelRetrieveDialog.newInstance(
            it,
            3,
            userGroup,
        )
        dialog.setListener(object : VipZFBPayCancelRetrieveDialog.Listener {
            override fun onCancelled() {
                // 取消
            }

            override fun retrieveGoods(
                stat: (String) -> Unit,
                retry: Boolean,
            ) {
                this@showZfbPayCancelRetrieveDialog.buyGoods(
                    goodsBean = goodsBean,
                    buyStep = 2,
                    stats = stat,
                )
            }
        })
        dialog.setDismissListener {
            // 清空对话框引用以及用户选中的商品
            this.setNewVipRechargeDialog(null)
            this.setSelectedGoodsFromCallback(null)
        }
        // Stored before showing, so the dismiss listener above clears this same reference; the
        // timestamp below is written on every show.
        this.setNewVipRechargeDialog(dialog)
        supportFragmentManager.let { fm ->
            dialog.show(
                fm,
                "ZFBPayCancelRetrieveDialog",
            )
        }
        SPUtils.putUserValue("zfb_cancel_retrieve_time", System.currentTimeMillis())
    }
}
