/*
 * Fills the params for the completion-task show event, setting only element_type to
 * completion_task_pop.
 */
package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionLogger

internal object InviterReceiveVmExposeReport:(ActionLogger.ActionParams) -> Unit {
    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("element_type", "completion_task_pop")
    }
}
