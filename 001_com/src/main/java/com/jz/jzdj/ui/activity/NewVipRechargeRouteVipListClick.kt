/*
 * Click handler that resolves the "/app/vipRechargeList" route URL and navigates to it through
 * routerBy.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object NewVipRechargeRouteVipListClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        RouterJump.getRouteURL("/app/vipRechargeList").routerBy()
    }
}
