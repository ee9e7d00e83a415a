/*
 * Ignores the given activity, which may be null, and routes to the young-mode main page only when
 * YoungModeHelper reports young mode.
 */
package com.jz.jzdj.ui.fragment

import android.app.Activity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object YoungModeRouteJump : Function1<Activity?, Unit> {
    override fun invoke(it: Activity?) {
        if (YoungModeHelper.isYoungMode()) {
            RouterJump.getRouteURL("/app/young/main").routerBy()
        }
    }
}
