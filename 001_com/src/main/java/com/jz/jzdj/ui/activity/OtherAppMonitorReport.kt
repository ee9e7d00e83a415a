/*
 * Fills report parameters with three caller-supplied string flags about other apps, under the
 * action value action.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class OtherAppMonitorReport(
    val isHongguo: String,
    val isHema: String,
    val isAliPay: String
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        // The three flags are reported exactly as the caller passed them.
        params.putAny("action", "action")
        params.putAny("is_hongguo", isHongguo)
        params.putAny("is_hema", isHema)
        params.putAny("is_aliPay", isAliPay)
    }

}
