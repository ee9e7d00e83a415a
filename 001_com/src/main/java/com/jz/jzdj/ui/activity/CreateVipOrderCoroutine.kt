/*
 * Creates a VIP order through the main activity's view model and opens payment when a VipPayBean
 * comes back. It uses the sign order for auto-renewing goods and the plain order otherwise.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

internal class CreateVipOrderCoroutine(val goods: VipGoodsBean, private val activity: MainActivity, private val type: Int, private val userGroup: Int?, private val callback: (() -> Unit)?) {
    suspend fun run() {
        val pay =
            if (goods.autoRene) {
                activity.viewModel.createVipSignOrder(type, goods.productId)
            } else {
                activity.viewModel.createVipOrder(type, goods.productId)
            }

        if (pay is VipPayBean) {
            activity.openPay(pay, goods, userGroup)
        }else{
            callback?.invoke()
        }
    }
}
