package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker
import kotlin.jvm.functions.Function1

class OtherAppMonitorReport(
    val isHongguo: String,
    val isHema: String,
    val isAliPay: String
) : Function1<EventTracker.ParamMap, Unit> {

    /**
     * Copies the three flags unchanged; callers decide each flag's string form.
     */
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putAny("action", "action")
        p1.putAny("is_hongguo", isHongguo)
        p1.putAny("is_hema", isHema)
        p1.putAny("is_aliPay", isAliPay)
    }

}
