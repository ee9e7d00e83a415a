package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource
import kotlin.jvm.functions.Function1

class DragTaskReport(val id: Int?) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putAny("action", "click")
        p1.putAny("page", PageSource.page())
        p1.putAny("element_type", "welfare_task")
        // A missing task id is reported as -1, so element_id is always set.
        p1.putAny("element_id", id ?: -1)
    }

}
