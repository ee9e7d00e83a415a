package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class OtherAppMonitorReport(
    val isHongguo: String,
    val isHema: String,
    val isAliPay: String
) : Function1<ActionLogger.ActionParams, Unit> {

    /**
     * Copies the three flags unchanged; callers decide each flag's string form.
     */
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putAny("action", "action")
        p1.putAny("is_hongguo", isHongguo)
        p1.putAny("is_hema", isHema)
        p1.putAny("is_aliPay", isAliPay)
    }

}
