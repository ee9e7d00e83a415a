/*
 * Click handler that resolves the VIP recharge list route into a URL and navigates to it through
 * the router.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object OpenVipListClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        RouterJump.getRouteURL(
            "/app/vipRechargeList"
        ).routerBy()
    }
}
