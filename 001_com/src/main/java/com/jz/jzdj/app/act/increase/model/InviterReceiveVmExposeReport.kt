package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

/**
 * Supplies the element_type entry for the show event logged by InviterReceiveVmExpose.
 */
internal object InviterReceiveVmExposeReport:(EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.addParam("completion_task_pop", "element_type")
    }
}
