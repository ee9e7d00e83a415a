/*
 * Fills the click-report parameters for a welfare task element and tags them with the current page
 * source.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import kotlin.jvm.functions.Function1

class DragTaskReport(val id: Int?) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("element_type", "welfare_task")
        // A null task id is reported as -1, so the field is always present.
        params.putAny("element_id", id ?: -1)
    }

}
