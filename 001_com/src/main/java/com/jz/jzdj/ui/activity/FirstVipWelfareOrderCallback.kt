/*
 * Order callback that hands a chosen VIP goods item to MainActivity, which records the selection
 * and then creates the order.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class FirstVipWelfareOrderCallback(private val activity: MainActivity) :
    Function4<VipGoodsBean, Int, Int?, Function0<Unit>, Unit> {
    override fun invoke(
        bean: VipGoodsBean,
        roleId: Int,
        serverId: Int?,
        onError: Function0<Unit>
    ) {
        // The selection is stored before callCreateVipOrder runs; the role id, server id and
        // onError are passed on as given.
        activity.setSelectedVipGoods(bean)
        activity.callCreateVipOrder(bean, roleId, serverId, onError)
    }

}
