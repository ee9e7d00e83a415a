/*
 * Click handler that ignores the clicked view and routes to the likeit appointment page, with
 * extras_intent_type set to "1".
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object LikeItAppointmentJump : Function1<View, Unit> {
    override fun invoke(it: View) {
        RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "1")).routerBy()
    }
}
