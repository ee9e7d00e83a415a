package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker

internal object EntranceParamsReport : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(params: EventTracker.ParamMap) {
        // Every report built with this block carries entrance set to 1.
        params.putAny("entrance", 1)
    }
}
