/*
 * Stateless click handler that opens the withdrawal route through the router, tagging the request
 * with a fromPage value.
 */
package com.jz.jzdj.ui.fragment

import android.app.Activity

import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

import kotlin.Unit

private object WelfareTopClickHandler : (Activity?) -> Unit {
    override fun invoke(activity: Activity?) {
        // Navigation goes through the router, so the activity argument does not affect the jump.
        RouterJump.getRouteURL(
            "/app/withDrawal",
            mapOf("fromPage" to "4")
        ).routerBy()
    }
}
