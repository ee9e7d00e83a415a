package com.jz.jzdj.ui.activity

import report.EventParams

internal object NewVipRechargeActivityReport : (EventParams.Builder) -> Unit {

    /**
     * Adds entrance 2 to every event built with this object.
     */
    override fun invoke(builder: EventParams.Builder) {
        builder.put("entrance", 2)
    }
}
