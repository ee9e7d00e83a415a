/*
 * Click handler that ignores the clicked view and routes to the VIP recharge list path.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

private object OpenVipRechargeList : Function1<View, Unit> {
    override fun invoke(p1: View) {
        RouterJump.getRouteURL("/app/vipRechargeList").routerBy()
    }
}
