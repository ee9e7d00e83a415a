package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import kotlin.jvm.functions.Function1

class DragTaskReport(val id: Int?) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putAny("action", "click")
        p1.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        p1.putAny("element_type", "welfare_task")
        // A missing task id is reported as -1, so element_id is always set.
        p1.putAny("element_id", id ?: -1)
    }

}
